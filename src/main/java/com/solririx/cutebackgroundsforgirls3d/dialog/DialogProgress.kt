package com.solririx.cutebackgroundsforgirls3d.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.solririx.cutebackgroundsforgirls3d.R

/**
 * A spinner alone; it cannot be cancelled, so the caller must dismiss it.
 */
class DialogProgress(context: Context) : Dialog(context, R.style.AlertDialog) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
