/*
 * Adapts FirebaseHelper.uploadLatestData into a suspend function taking a ModelLatest; the
 * receiver cast throws unless it is a FirebaseHelper.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

internal class UploadLatestData14(private val receiver: Any?) : suspend (ModelLatest) -> Unit {
    override suspend fun invoke(latest: ModelLatest) {
        (receiver as FirebaseHelper).uploadLatestData(latest)
    }
}
