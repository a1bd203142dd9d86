/*
 * Adapts ApiServices.getList into a suspend function over a string map, handing it a new mutable
 * copy of the map.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

internal class GetList3(private val receiver: Any?) : suspend (Map<String, String>) -> ModelLatest {
    override suspend fun invoke(map: Map<String, String>): ModelLatest {
        // The cast throws when receiver is not an ApiServices.
        return (receiver as ApiServices).getList(map.toMutableMap())
    }
}
