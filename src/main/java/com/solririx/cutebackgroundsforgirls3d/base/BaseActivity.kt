package com.solririx.cutebackgroundsforgirls3d.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.solririx.cutebackgroundsforgirls3d.dialog.DialogProgress
import java.lang.reflect.ParameterizedType

/**
 * The binding class is read from the subclass's type argument, so a subclass must name VB
 * directly, as ActivityWelcome : BaseActivity<ActivityWelcomeBinding> does.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    val loading: DialogProgress by lazy { DialogProgress(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }
}
