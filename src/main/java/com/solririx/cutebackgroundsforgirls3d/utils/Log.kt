package com.solririx.cutebackgroundsforgirls3d.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

private const val TAG = "Wallpapers"

fun logError(message: String) {
    Log.e(TAG, message)
}

// Logs "label: value" and hands the value back, so it can sit inside an expression.
fun <T> T.applyErrorLog(label: String): T {
    logError("$label: $this")
    return this
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
