package heartratebase

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity

/**
 * Base of the heart-rate screens: BaseActivity with onInitViews and onInitView for the view
 * setup, postAction for work that must wait for the screen, and isPaused for a fragment that has
 * to wait for onResume.
 */
abstract class BaseHeartRateActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * True from onPause to the next onResume.
     */
    var isPaused = false

    open fun onInitViews() {}

    open fun onInitView(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        onInitViews()
        onInitView(savedInstanceState)
    }

    fun postAction(action: () -> Unit) {
        runAction(action)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }
}
