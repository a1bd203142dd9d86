package com.solririx.cutebackgroundsforgirls3d

import android.app.Application
import android.widget.Toast
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.utils.PrefsUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        lateinit var instance: App

        fun toast(message: String) {
            Toast.makeText(instance, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // On an empty backend getAdmob seeds the settings and categories first. A failed read
        // keeps the ad settings already stored.
        MainScope().launch {
            FirebaseHelper.getAdmob()?.let { PrefsUtils.admob = it }
        }
    }
}
