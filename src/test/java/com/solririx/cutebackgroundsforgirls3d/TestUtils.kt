package com.solririx.cutebackgroundsforgirls3d

import android.app.Activity
import android.os.Looper
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityDetail
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterDetail
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds; IO work of the app finishes on other threads
 * meanwhile. Fails after the timeout.
 */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Opens the detail screen that a tap in the activity started; gives the wallpaper it shows. */
fun shownInDetail(from: Activity): ModelLatest.Data {
    val intent = shadowOf(from).nextStartedActivity
    val pager = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup().get().binding.viewPager
    return (pager.adapter as AdapterDetail).data[pager.currentItem]
}
