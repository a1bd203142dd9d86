package com.solririx.cutebackgroundsforgirls3d

import android.Manifest
import android.content.pm.PackageManager
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityAllowPermission
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityMain
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWelcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = standin.Servers.start()

    @Test
    fun onboardingNextNextDoneOpensPermission() {
        // setup() takes the activity through create, start and resume, so its binding and pager
        // are ready to be clicked.
        val activity = Robolectric.buildActivity(ActivityWelcome::class.java).setup().get()
        val b = activity.binding
        assertEquals("Next", b.btnNextText.text)
        b.btnNext.performClick()
        assertEquals(1, b.viewPager.currentItem)
        assertEquals("Next", b.btnNextText.text)
        b.btnNext.performClick()
        assertEquals(2, b.viewPager.currentItem)
        assertEquals("Done", b.btnNextText.text)
        // On the first two pages the button only moves the pager and starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        b.btnNext.performClick()
        // nextStartedActivity removes the intent it returns from the shadow's queue.
        assertEquals(ActivityAllowPermission::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionDeniedStillOpensMain() {
        val activity = Robolectric.buildActivity(ActivityAllowPermission::class.java).setup().get()
        activity.binding.buttonAllow.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Robolectric records the system's permission request as a started activity.
        assertNotEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.isFinishing)
        // Robolectric does not answer the permission request, so the test delivers a denial
        // itself, using the request's own code and permissions.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // The permission request's intent was already taken off the queue above, so the next one
        // is the main screen's.
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
