/*
 * Runs inside a LiveData builder, emitting loading first, then success carrying the home list read
 * through FirebaseHelper.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import androidx.lifecycle.LiveDataScope

import com.solririx.cutebackgroundsforgirls3d.model.ModelHome

import java.util.ArrayList

internal suspend fun LiveDataScope<Resource<ArrayList<ModelHome>>>.getHomeBlock() {
    emit(Resource.loading(null))
    try {
        val list = FirebaseHelper.getHome()
        emit(Resource.success(list))
    } catch (e: Exception) {
        // Any Exception becomes an error with no data, and the exception itself is dropped.
        emit(Resource.error(null))
    }
}
