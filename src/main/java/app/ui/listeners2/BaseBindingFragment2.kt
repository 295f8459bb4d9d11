package app.ui.listeners2

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the add-record screen (an activity despite the name): BaseActivity over a plain
 * ViewBinding that the screen casts, with initViews for the view setup and binding() to reach it.
 */
abstract class BaseBindingFragment2 : BaseActivity<ViewBinding>() {

    @JvmName("bindingOf") // BaseActivity's binding property is binding() on the JVM
    fun binding(): ViewBinding = binding

    open fun initViews(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }
}
