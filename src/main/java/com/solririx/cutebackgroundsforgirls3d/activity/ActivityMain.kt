/*
 * Hosts two tabs in one container: the categories item shows FragmentCategories2, and any other
 * item shows FragmentDashboard2. Each selection replaces the container's fragment with a new
 * instance.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityMainBinding
import com.solririx.cutebackgroundsforgirls3d.fragment.FragmentCategories2
import com.solririx.cutebackgroundsforgirls3d.fragment.FragmentDashboard2

class ActivityMain : BaseActivity<ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bottomNavigation.setOnItemSelectedListener {
            show(if (it.itemId == R.id.navigation_categories) FragmentCategories2() else FragmentDashboard2())
            // Returning true marks the tapped item as selected.
            true
        }
        // After a recreation the fragment manager restores the shown tab itself.
        if (savedInstanceState == null) show(FragmentDashboard2())
    }

    private fun show(fragment: Fragment) {
        // replace removes the fragment shown before in the container.
        supportFragmentManager.beginTransaction().replace(binding.container.id, fragment).commit()
    }
}
