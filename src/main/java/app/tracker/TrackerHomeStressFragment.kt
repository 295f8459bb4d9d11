/*
 * Drives the stress tracker home page. It binds TrackerHomeViewModel streams to the history list,
 * the chart and the ad views, and routes buttons and list callbacks to small action classes. It
 * also handles deleting records, asking for the camera permission, and showing the ad strip.
 * sharePref and rewardHelper are lateinit, so both must be assigned before setupAdapter reads
 * them.
 */
package app.tracker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.TrackerHomeBinding2
import app.heartrate.dialog.PermissionDialogFragment
import app.bloodpressure.model.WeightBmi
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.MultiListenerAdapter
import adapter2.StressAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import com.applovin.impl.mediation.debugger.ui.a.o_2
import com.applovin.impl.a.a.b.a.d_2
import dialog.DeleteFileDialog
import extensions.hide
import extensions.show
import extensions.setDebouncedClickListener
import model.placeholder.NativeAdListener
import analytics.Analytics

class TrackerHomeStressFragment : ConsentFormFragment<TrackerHomeBinding2>(),
    DeleteFileDialog.DeleteFileListener {
    /**
     * Scoped to the hosting activity, so every fragment of that activity that uses
     * activityViewModels gets the same instance.
     */
    val viewModel: TrackerHomeViewModel by activityViewModels()
    /**
     * Must be assigned before setupAdapter and onResume run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings
    val sharePrefs get() = sharePref

    /**
     * JvmName gives this function a separate JVM name, so its signature does not clash with the
     * getter generated for viewModel.
     */
    @JvmName("trackerViewModel") // beside the property of the same name
    fun getViewModel() = viewModel

    /**
     * Hides the loading dialog through the view model.
     */
    fun hideLoading() = viewModel.hideLoading()
    /**
     * Filled from sharePref in setupAdapter.
     */
    lateinit var bmiInfo: WeightBmi

    /**
     * Created in setupAdapter. onDeleteConfirmed reads its checkedItems, so a delete before
     * setupAdapter throws.
     */
    lateinit var heartAdapter: StressAdapter
    /**
     * Must be assigned before setupAdapter, which sets its listener to the view model's ad
     * listener.
     */
    lateinit var rewardHelper: BaseRewardedAdManager

    /**
     * An empty type for the host activity to implement; onAttach casts the context to it.
     */
    interface StressFragmentListener {
    }

    /**
     * Reading this throws if onAttach's cast failed.
     */
    lateinit var listener: StressFragmentListener

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment starts. The result, granted or denied, goes to
     * MultiListenerAdapter.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        { granted -> MultiListenerAdapter(this).onActivityResult(granted) }
    )

    /**
     * Logs the StressTracker analytics event, loads the stored info, and attaches a new
     * StressAdapter to the history list.
     */
    override fun setupAdapter() {
        Analytics.logEvent(requireContext(), "StressTracker")

        bmiInfo = sharePref.getPriceInfo()
        val point = sharePref.getSessionCount()

        heartAdapter = StressAdapter(false, true)

        // Delete, share and item taps each go to their own handler, and item taps open the detail
        // screen through StressItemClickHandler2.
        heartAdapter.onDeleteClick = SugarItemSelectedHandler(this)
        heartAdapter.onShareClick = StressItemClickHandler(this)
        heartAdapter.onItemClick = StressItemClickHandler2(this)
        heartAdapter.onCheckChanged = NoOpStressItemHandler

        binding.rcvHistory.adapter = heartAdapter
        // Sends rewarded-ad callbacks to the view model's ad listener.
        rewardHelper.listener = viewModel.adListener
    }

    override fun setupClickListeners() {

        binding.btnViewAnalysis.setDebouncedClickListener(StressActivityClickAction(this))

        binding.btnViewHistory.setDebouncedClickListener(StressHistoryClickAction(this))

        binding.btnAddRecordNow.setDebouncedClickListener(ToggleClickAction(this))

        binding.fabAction.setOnClickListener(o_2(this, 5))

        binding.chartStress.setOnChartValueSelectedListener(ChartHighlightListener(this))

        binding.cslValueDetail.setOnClickListener(d_2(this, 6))

        binding.layoutAds.cslWatchAds.setDebouncedClickListener(OnRewardClickAction(this))
    }

    override fun observeViewModel() {
        // adFailedState gets two observers: this one calls refreshAd, and NativeAdStateObserver is
        // added below. Both receive every change.
        App.instance2.nativeManager.adFailedState.observe(this) {
            refreshAd()
        }
        // Gives the layout's binding expressions the view model and a lifecycle owner, so bound
        // LiveData values refresh while this fragment is active.
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        App.instance2.nativeManager.adFailedState.observe(this, NativeAdStateObserver(this))

        // Each stream has its own observer class. All of them are tied to the fragment's own
        // lifecycle, not the view's, so they are removed only when the fragment is destroyed.
        viewModel.averageDiastolicLive.observe(this, StressLevelObserver(this))

        viewModel.listEntriesExposed.observe(this, StressListObserver(this))

        viewModel.loadingLive.observe(this, StressAdVisibilityObserver(this))

        viewModel.filterSelectionExposed.observe(this, StressChartObserver(this))

        viewModel.selectedItemLive.observe(this, BindBloodPressureStatusLambda(this))

        viewModel.adLoadFailedLive.observe(this, AdLoadFailedLambda(this))

        viewModel.adShownLive.observe(this, StressAdShownLambda(this))

        viewModel.loadingStateLive.observe(this, LoadingStateLambda(this))

    }

    /**
     * The big native template is the only ad view returned to the native ad handling.
     */
    override fun nativeAds(): List<NativeAdListener> {
        return listOf(binding.bigNativeTemplate)
    }


    /**
     * Has three outcomes. If permission is granted, StressActivityLauncher2 runs through
     * showAdThen. If it is denied and a rationale is due, the permission dialog appears once the
     * fragment is started. Otherwise the system permission prompt appears.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Check if we should show rational
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Waits until the fragment is started, so the dialog transaction is not committed
                // while the fragment is stopped.
                lifecycleScope.launchWhenStarted {
                    PermissionDialogFragment().show(childFragmentManager, "PERMISSION")
                }
            } else {
                // No need to show explanation, request permission
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            showAdThen(StressActivityLauncher2(requireActivity()))
        }
    }

    /**
     * With no selected entry, deletes every checked row in the list; otherwise deletes only the
     * selected entry.
     */
    override fun onDeleteConfirmed() {
        if (viewModel.selectedEntry == null) {
            viewModel.deleteMeasurement(heartAdapter.checkedItems, clearItemNode = true)
        } else {
            // selectedEntry is read again here. If it has become null since the check, the method
            // returns without deleting anything.
            viewModel.deleteMeasurement(
                listOf(viewModel.selectedEntry ?: return),
                clearItemNode = true
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement StressFragmentListener, the ClassCastException is
            // caught and printed, and listener stays unassigned.
            listener = context as StressFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a denied camera request. It shows the permission dialog when a rationale is due, and
     * otherwise a long toast describing the camera permission. It needs an attached fragment,
     * because it uses requireContext and childFragmentManager.
     */
    class CameraPermissionCoroutine(
        private val fragment: TrackerHomeStressFragment,
    ) {
        fun run() {
            if (fragment.shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                PermissionDialogFragment().show(
                    fragment.childFragmentManager,
                    "PERMISSION"
                )
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.str_str_camera_permission_des,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The ad strip's visibility follows isNotificationOn each time the page resumes.
        if (sharePref.isNotificationOn()) {
            binding.layoutAds.root.show()
        } else {
            binding.layoutAds.root.hide()
        }

        // An expired cache overrides the check above: it hides the strip and marks the native
        // template as failed.
        if (sharePref.isCacheExpired()) {
            binding.bigNativeTemplate.onAdFailed()
            binding.layoutAds.root.hide()
        }
    }

    override fun inflateBinding(): TrackerHomeBinding2 {
        return TrackerHomeBinding2.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * Another name for StressAdapterRefreshObserver; observeViewModel registers it on the native ad
 * failure state.
 */
typealias NativeAdStateObserver = StressAdapterRefreshObserver
