package launcher

import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the splash screen: BaseActivity, whose onCreateActivity the splash defers, with the
 * status-bar helper under the name the splash calls.
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity<T>() {

    fun applyStatusBarColor(@ColorRes colorResId: Int, isLightStatusBar: Boolean) =
        setStatusBarColor(colorResId, isLightStatusBar)
}
