package app.walkthrough

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment

/**
 * Base of the walkthrough pages: BaseFragment over a plain ViewBinding that the page casts, built
 * by inflateBinding; loadBackground fills the page once its view exists.
 */
abstract class BaseBindingFragment : BaseFragment<ViewBinding>() {

    abstract fun inflateBinding(): ViewBinding

    open fun loadBackground() {}

    override fun createBinding(): ViewBinding = inflateBinding()

    override fun onInitViews() {
        loadBackground()
    }
}
