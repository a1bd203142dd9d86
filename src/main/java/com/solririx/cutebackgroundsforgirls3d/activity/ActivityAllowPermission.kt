/*
 * Asks for the image-reading permission from a single button, then opens ActivityMain and closes
 * itself. On Android 13 (TIRAMISU) and later the request is READ_MEDIA_IMAGES, before that
 * READ_EXTERNAL_STORAGE.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityAllowPermissionBinding
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class ActivityAllowPermission : BaseActivity<ActivityAllowPermissionBinding>() {

    // Granted or not, the app goes on to the home screen.
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // finish removes this screen, so Back from the home screen does not return here.
        Utils.startAct(this, ActivityMain::class.java)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonAllow.setOnClickListener {
            requestPermission.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }
}
