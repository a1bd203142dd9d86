package com.solririx.cutebackgroundsforgirls3d.utils

import android.content.Context
import com.google.gson.Gson
import com.solririx.cutebackgroundsforgirls3d.App
import com.solririx.cutebackgroundsforgirls3d.model.ModelAdmob

/**
 * Settings kept as JSON in the app's SharedPreferences.
 */
object PrefsUtils {
    private const val PREFS_NAME = "prefs"
    private const val KEY_ADMOB = "admob"

    private val prefs get() = App.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // A default ModelAdmob when none has been kept yet.
    var admob: ModelAdmob
        get() = prefs.getString(KEY_ADMOB, null)?.let { Gson().fromJson(it, ModelAdmob::class.java) } ?: ModelAdmob()
        set(value) = prefs.edit().putString(KEY_ADMOB, Gson().toJson(value)).apply()
}
