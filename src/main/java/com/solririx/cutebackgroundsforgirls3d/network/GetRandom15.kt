package com.solririx.cutebackgroundsforgirls3d.network

import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

/**
 * receiver must be an ApiServices; the map goes to getRandom as given.
 */
internal class GetRandom15(private val receiver: Any?) : suspend (Map<String, String>) -> ModelLatest {
    override suspend fun invoke(map: Map<String, String>): ModelLatest {
        return (receiver as ApiServices).getRandom(map)
    }
}
