// Stand-in for ChipsLayoutManager's Log: d(tag, message) goes to android.util.Log.
package com.beloo.widget.chipslayoutmanager.util.log

object Log {
    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
