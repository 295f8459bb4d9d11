package app.tracker

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import model.placeholder.NativeAdListener

/**
 * Base of the heart-rate and stress tracker pages: the page inflates its binding, then sets up its
 * list adapter, its click listeners and its view-model observers, in that order. Actions that
 * open another screen go through the host activity.
 */
abstract class ConsentFormFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract fun inflateBinding(): T

    override fun createBinding(): T = inflateBinding()

    abstract fun setupAdapter()

    abstract fun setupClickListeners()

    abstract fun observeViewModel()

    /**
     * The page's native ad slots, bound by loadNativeAds.
     */
    open fun nativeAds(): List<NativeAdListener> = emptyList()

    override fun getNativeAds(): List<NativeAdListener>? = nativeAds()

    override fun onInitViews() {
        setupAdapter()
        setupClickListeners()
    }

    override fun onInitObservers() {
        observeViewModel()
    }

    /**
     * Binds the page's native ads again, e.g. after an ad load failed.
     */
    fun refreshAd() {
        loadNativeAds()
    }

    fun runAction(action: () -> Unit) {
        withBaseActivity(action)
    }

    fun showAdThen(action: () -> Unit) {
        withBaseActivity(action)
    }
}
