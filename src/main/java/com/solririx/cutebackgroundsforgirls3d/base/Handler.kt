package com.solririx.cutebackgroundsforgirls3d.base

import android.os.Handler
import android.os.Looper

// Runs block on the main thread after millis milliseconds.
fun handlerDelayed(millis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, millis)
}
