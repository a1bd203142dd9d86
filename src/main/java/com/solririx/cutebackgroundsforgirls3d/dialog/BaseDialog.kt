/*
 * Builds a dialog from dialog_base in the init block, so every setter finds its view right after
 * construction. Each button setter replaces the label and the click listener. The listener only
 * runs onClick, so the caller must dismiss the dialog.
 */
package com.solririx.cutebackgroundsforgirls3d.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.solririx.cutebackgroundsforgirls3d.R

/**
 * A title, a description and two text buttons from dialog_base; subclasses fill them in.
 */
open class BaseDialog(context: Context, cancelable: Boolean) : Dialog(context, R.style.AlertDialog) {
    init {
        setContentView(R.layout.dialog_base)
        setCancelable(cancelable)
    }

    override fun setTitle(title: CharSequence?) {
        // Writes to the layout's own title view and not to the window title.
        findViewById<TextView>(R.id.title).text = title
    }

    fun setDescrtiption(text: String) {
        findViewById<TextView>(R.id.description).text = text
    }

    fun setPositiveButton(text: String, onClick: () -> Unit) {
        findViewById<TextView>(R.id.buttonPositive).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
    }

    fun setNegativeButton(text: String, onClick: () -> Unit) {
        findViewById<TextView>(R.id.buttonNegative).apply {
            this.text = text
            setOnClickListener { onClick() }
        }
    }
}
