/*
 * Builds a cancelable confirmation dialog with a localized title, description and two buttons.
 * Only the positive button runs onRestart, after the dialog is dismissed. The negative button just
 * closes it.
 */
package com.solririx.cutebackgroundsforgirls3d.dialog

import android.content.Context
import com.solririx.cutebackgroundsforgirls3d.R

class DialogTheme(context: Context, onRestart: () -> Unit) : BaseDialog(context, true) {
    init {
        setCancelable(true)
        setTitle(context.getString(R.string.dialog_theme_title))
        setDescrtiption(context.getString(R.string.dialog_theme_description))
        // The dialog is dismissed before onRestart runs, so it is already gone if the caller
        // recreates the activity.
        setPositiveButton(context.getString(R.string.dialog_theme_button1)) {
            dismiss()
            onRestart()
        }
        setNegativeButton(context.getString(R.string.dialog_theme_button2)) {
            dismiss()
        }
    }
}
