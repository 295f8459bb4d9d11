/*
 * Base for fragments whose view comes from a ViewBinding created on first access and returned from
 * onCreateView. onViewCreated runs a fixed sequence: bind native ads, register with EventBus when
 * usesEventBus is true, run the hooks onInitArgs, onInitViews, initListener, onInitObservers and
 * onInitData, then log a Crashlytics breadcrumb. showPopUpDateOrder opens a date-range popup whose
 * four listeners share the popup and one OrderBloodPressure, fill in its dates and orderBy, and
 * report back through onOrderSelected.
 */
package app.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import app.bloodpressure.model.OrderBloodPressure
import app.ui.bloodsugar.BloodSugarDetailFragment2
import com.bloodpressuretracker.heartrate.healthly.R
import com.bloodpressuretracker.heartrate.healthly.databinding.PopupTimeChartBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvozo.bloodpressurepro.App
import androidx.viewbinding.ViewBinding
import model.placeholder.NativeAdListener
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * The Lazy is never reset, so every onCreateView call on this instance, including after the
     * view is destroyed and recreated, returns the same root view.
     */
    private val lazyBinding: Lazy<T> = lazy {
        createBinding()
    }

    val binding: T
        @JvmName("binding") get() = lazyBinding.value

    /**
     * True from onSaveInstanceState until the next onStart, onResume or onViewStateRestored.
     */
    private var isStateSaved: Boolean = false

    open fun getNativeAd(): NativeAdListener? {
        return null
    }

    open fun getNativeAds(): List<NativeAdListener>? {
        return null
    }

    fun loadNativeAds() {
        // When the boolean hidden_native_ads in the blood_pressure preferences is true, each slot
        // gets onAdFailed instead of being bound; the flag defaults to false, so ads are bound
        // when it was never written.
        val preferences = requireContext().getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

        val nativeAd = getNativeAd()
        if (nativeAd != null) {
            if (!preferences.getBoolean("hidden_native_ads", false)) {
                App.getInstance2().nativeManager.bindNativeAd(nativeAd)
            } else {
                nativeAd.onAdFailed()
            }
        }

        val nativeAds = getNativeAds()
        if (nativeAds != null) {
            for (ad in nativeAds) {
                if (!preferences.getBoolean("hidden_native_ads", false)) {
                    App.getInstance2().nativeManager.bindNativeAd(ad)
                } else {
                    ad.onAdFailed()
                }
            }
        }
    }

    /**
     * The Hilt view-model factory built from the host activity's component; the fragments with a
     * hand-written Hilt base install their own.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelHelper.createForActivity(requireActivity(), super.defaultViewModelProviderFactory)

    open fun onInitViews() {}

    abstract fun createBinding(): T

    fun getBinding(): T {
        return lazyBinding.value
    }

    open fun onInitData() {}

    open fun initListener() {}

    open fun onInitObservers() {}

    /**
     * Registration in onViewCreated and unregistration in onDestroyView both test this, so it must
     * return the same value for the life of the view; EventBus throws when the same subscriber is
     * registered twice.
     */
    open fun usesEventBus(): Boolean {
        return this is BloodSugarDetailFragment2
    }

    /**
     * Called with true just before the popup is built and with false from PopupDismissListener
     * once the popup closes.
     */
    open fun onPopupVisibilityChanged(isVisible: Boolean) {}

    fun setStatusBar(colorResId: Int, isLightStatusBar: Boolean) {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val color = androidx.core.content.ContextCompat.getColor(requireActivity(), colorResId)
        window.statusBarColor = color

        // The status bar content always gets the non-light appearance, whatever isLightStatusBar says
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing 0 with the light-status-bars mask clears that bit; when the controller is
            // null nothing changes.
            val windowInsetsController = window.decorView.windowInsetsController
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            val controller = androidx.core.view.ViewCompat.getWindowInsetsController(window.decorView)
            controller?.isAppearanceLightStatusBars = false
        }
    }

    /**
     * Final: subclasses shape their layout only through createBinding; the inflater and container
     * passed here are not used.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getBinding().root
    }

    override fun onDestroyView() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        isStateSaved = false
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        isStateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        isStateSaved = false
        super.onStart()
    }

    /**
     * Ads are bound before any hook runs, and onInitArgs comes before views, listeners, observers
     * and data, so later hooks can rely on what it reads.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAds()
        if (usesEventBus()) {
            EventBus.getDefault().register(this)
        }
        onInitArgs(savedInstanceState)
        onInitViews()
        initListener()
        onInitObservers()
        onInitData()

        FirebaseCrashlytics.getInstance().log(javaClass.getSimpleName())
    }

    open fun onInitArgs(savedInstanceState: Bundle?) {}

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isStateSaved = false
    }

    /**
     * The host activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    fun withBaseActivity(callback: () -> Unit) {
        val activity = requireActivity() as BaseActivity<*>
        activity.runAction(callback)
    }

    fun showPopUpDateOrder(anchorView: View, order: OrderBloodPressure) {
        // Load layout file XML
        val inflater = LayoutInflater.from(anchorView.context)
        // Inflated with no parent, so the root's own layout params are dropped; the PopupWindow
        // sets the width from the anchor's measured width, which is 0 if the anchor was never
        // measured.
        val popupView = inflater.inflate(R.layout.popup_time_chart, null as ViewGroup?, false)

        val binding = PopupTimeChartBinding.bind(popupView)

        onPopupVisibilityChanged(true)

        // Create the PopupWindow wrapping its content, with the anchor's width
        val popupWindow = PopupWindow(
            binding.getRoot(),
            anchorView.getMeasuredWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // Focusable 
        )

        // Bind listeners
        binding.tvAllTime.setOnClickListener(AllTimeClickListener(popupWindow, this, order))
        // All four listeners share this popup and the same order object, which each one edits in
        // place before calling onOrderSelected.
        binding.tvThisWeek.setOnClickListener(ThisWeekClickListener(popupWindow, this, order))
        binding.tvThisMonth.setOnClickListener(ThisMonthClickListener(popupWindow, this, order))
        binding.tvDatePick.setOnClickListener(DatePickClickListener(popupWindow, this, order))

        popupWindow.setOnDismissListener(PopupDismissListener(this))

        // Show below the anchor, shifted up by 20px
        popupWindow.showAsDropDown(anchorView, 0, -20)
    }

    /**
     * Receives the shared order with startDate, endDate and orderBy set; orderBy is 0 for a picked
     * range, 1 for all time, 2 for this month and 3 for this week.
     */
    open fun onOrderSelected(order: OrderBloodPressure) {}

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
