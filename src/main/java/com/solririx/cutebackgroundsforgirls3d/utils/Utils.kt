package com.solririx.cutebackgroundsforgirls3d.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

object Utils {
    // Opens cls with the bundle's entries as the intent's extras.
    fun startAct(context: Context, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    // The image server scales a picture to the width given in the query.
    fun generateThumbnail(url: String, width: Int): String = "$url?width=$width"
}
