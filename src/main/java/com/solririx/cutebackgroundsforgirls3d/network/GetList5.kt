package com.solririx.cutebackgroundsforgirls3d.network

import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

/**
 * receiver must be an ApiServices; a copy of the map is handed to getList.
 */
internal class GetList5(private val receiver: Any?) : suspend (Map<String, String>) -> ModelLatest {
    override suspend fun invoke(map: Map<String, String>): ModelLatest {
        return (receiver as ApiServices).getList(map.toMutableMap())
    }
}
