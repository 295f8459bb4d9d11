/*
 * Drives the heart rate tab. It builds the history adapter from stored profile data, binds the
 * view model's LiveData to observer objects that update the chart, latest value and ad views, and
 * wires each button to a click handler object. The overridden hooks setupAdapter,
 * observeViewModel, setupClickListeners, inflateBinding and nativeAds are its entry points.
 * Measuring goes through openMeasure, which opens the measurement screen only after camera
 * permission is granted. Deletions arrive in onDeleteConfirmed, which removes either the single
 * selected entry or every checked row.
 */
package app.tracker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.kl_2
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import adapter.HeartRateAdapter
import analytics.Analytics
import app.binding.TrackerHeartRateBinding
import app.bloodpressure.model.WeightBmi
import app.billing.ActivityClickListener
import app.billing.SubscriptionClickListener
import androidx.activity.result.contract.ActivityResultContracts
import app.fragment.OpenHeartRateActivityAction
import app.heartrate.dialog.PermissionDialogFragment
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import app.ui.clicks.ClickHandler
import dialog.DeleteFileDialog
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.show
import listeners.ReminderActionClickListener
import model.placeholder.NativeAdListener

/**
 * Heart rate tracker tab: latest value, chart and history list.
 */
class HeartRateFragment : ConsentFormFragment<TrackerHeartRateBinding>(), DeleteFileDialog.DeleteFileListener {


    /**
     * Read in setupAdapter and onResume; as a lateinit it throws
     * UninitializedPropertyAccessException if either runs before it is assigned.
     */
    lateinit var sharePref: AdSettings

    lateinit var heartAdapter: HeartRateAdapter

    lateinit var bmiInfo: WeightBmi

    /**
     * Stored in the saved state under "fab_action" by onSaveInstanceState.
     */
    var fabAction: Boolean = false



    /**
     * Obtained through activityViewModels, so fragments of the same host activity share one
     * TrackerHomeViewModel instance.
     */
    val viewModel: TrackerHomeViewModel by activityViewModels()

    /**
     * Its listener is replaced with the view model's rewardListener in setupAdapter, so this must
     * be assigned before that runs.
     */
    lateinit var rewardHelper: BaseRewardedAdManager




    // FAB animations, loaded on first use
    private val rotateOpen: Animation by lazy {
        // requireContext throws before the fragment is attached, so the lazy delegate keeps this
        // load out of construction time.
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_open_anim)
    }
    private val rotateClose: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_close_anim)
    }
    private val fromBottom: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.from_bottom_anim)
    }
    private val toBottom: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.to_bottom_anim)
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is started; the callback receives whether camera permission was granted.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Calls back into openMeasure, which now finds the permission granted and opens
                // the measurement activity.
                openMeasure()
            } else {
                // launchWhenStarted holds the dialog or toast until the fragment is at least
                // started, so the dialog transaction is not committed while the fragment is
                // stopped.
                lifecycleScope.launchWhenStarted {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        val permissionDialog = PermissionDialogFragment()
                        permissionDialog.show(childFragmentManager, "PERMISSION")
                    } else {
                        // Denied with no rationale to show, so only a long toast explaining the
                        // camera permission appears.
                        Toast.makeText(
                            requireContext(),
                            R.string.str_str_camera_permission_des,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    /**
     * Returns the native ad listeners that kl_2.f builds from binding.nativeAdView.
     */
    override fun nativeAds(): List<NativeAdListener> {
        return kl_2.f(binding.nativeAdView)
    }

    override fun setupAdapter() {
        val bundle = Analytics.bundle
        val context = requireContext()
        val name = "HeartRateTracker"
        Analytics.logEvent(context, name)
        // The WeightBmi from getPriceInfo supplies the age and gender passed to the adapter.
        bmiInfo = sharePref.getPriceInfo()
        val sessionCount = sharePref.getSessionCount()
        val info = bmiInfo
        val age = info.age
        val gender = info.gender
        // run sets the three callbacks on the new adapter and returns it through the final this,
        // so heartAdapter holds the configured instance before it is attached to historyList.
        heartAdapter = HeartRateAdapter(sessionCount, age, gender).run {
            onItemClick = ShowHeartRateDialogAction(this@HeartRateFragment)

            onShareClick = OnHeartRateItemClickAction(this@HeartRateFragment)

            onItemLongClick = ItemClickLauncher(this@HeartRateFragment)
            this
        }
        binding.historyList.setAdapter(heartAdapter)
        val helper = rewardHelper
        // Routes reward events from rewardHelper to the shared view model.
        helper.listener = viewModel.rewardListener
    }


    override fun observeViewModel() {
        val urls = App.playStoreUrls
        val nativeManager = App.getInstance().nativeManager
        // Each change of the native manager's adLoaded value reloads the native ads; a second
        // observer on the same LiveData is added below.
        nativeManager.adLoaded.observe(this) {
            val flag = DEFAULT_FLAG
            loadNativeAds()
        }
        // The binding needs both the view model and a lifecycle owner so that LiveData used in
        // layout expressions updates the views.
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        App.getInstance().nativeManager.adLoaded.observe(this, HeartDataChangeHandler(this))
        // Each observer object holds the fragment and reacts to one LiveData of the view model,
        // with the fragment as lifecycle owner.
        viewModel.avgHeartRate.observe(this, HeartRateValueObserver(this))
        viewModel.chartEntriesExposed.observe(this, ValueDetailVisibilityObserver(this))
        viewModel.loadingLive.observe(this, HeartRateAdVisibilityObserver(this))
        viewModel.rangeSelectionAlias.observe(this, HeartRateChartObserver(this))
        viewModel.latestItemLive.observe(this, HeartRateItemBinder(this))
        viewModel.adLoadFailed.observe(this, AdLoadFailureObserver(this))
        viewModel.adShown.observe(this, HeartRateAdShownObserver(this))
        viewModel.heartRateLive.observe(this, HeartRateItemAction(this))
    }

    override fun setupClickListeners() {
        // Debounced listeners ignore rapid repeat taps; the plain listeners below are objects
        // built from the fragment and a number.
        binding.btnViewAnalysis.setDebouncedClickListener(AddRecordClickLambda(this))
        binding.btnViewHistory.setDebouncedClickListener(OpenSheetOnClick(this))
        binding.iconView.setOnClickListener(ReminderActionClickListener(this, 5))

        binding.btnAddManually.setOnClickListener(ClickHandler(this, 5))
        binding.btnMeasureNow.setOnClickListener(ActivityClickListener(this, 5))

        binding.cardTwo.setOnClickListener(SubscriptionClickListener(this, 3))

        binding.btnAddRecordNow.setDebouncedClickListener(ToggleOnClick(this))
        binding.textOne.setOnClickListener(com.applovin.impl.a.a.b_2(this, 4))

        // Chart selections go to ChartValueSelectListener, and taps on the watch-ads card in
        // layoutAds go to RewardClickLambda.
        binding.chartHeartRate.setOnChartValueSelectedListener(ChartValueSelectListener(this))
        binding.layoutAds.cslWatchAds.setDebouncedClickListener(RewardClickLambda(this))
    }

    // Shows or hides the "add manually" and "measure now" buttons under the FAB
    fun toggleActionButtons(show: Boolean) {
        // Opening activates the FAB icon and makes both buttons visible and clickable before
        // sliding them in; closing reverses each step with the matching animation.
        if (show) {
            binding.iconView.setActivated(true)
            binding.btnAddManually.setVisibility(View.VISIBLE)
            binding.btnMeasureNow.setVisibility(View.VISIBLE)
            binding.btnAddManually.setClickable(true)
            binding.btnMeasureNow.setClickable(true)
            binding.btnAddManually.startAnimation(fromBottom)
            binding.btnMeasureNow.startAnimation(fromBottom)
            binding.iconView.startAnimation(rotateOpen)
        } else {
            binding.iconView.setActivated(false)
            // INVISIBLE keeps the buttons' layout space, so surrounding views do not shift when
            // they hide.
            binding.btnAddManually.setVisibility(View.INVISIBLE)
            binding.btnMeasureNow.setVisibility(View.INVISIBLE)
            binding.btnAddManually.setClickable(false)
            binding.btnMeasureNow.setClickable(false)
            binding.btnAddManually.startAnimation(toBottom)
            binding.btnMeasureNow.startAnimation(toBottom)
            binding.iconView.startAnimation(rotateClose)
        }
    }

    /**
     * If permission is granted, the measurement activity opens. If a rationale is due,
     * PermissionDialogFragment is shown. Otherwise the system prompt is launched and its result
     * returns in cameraPermissionLauncher.
     */
    fun openMeasure() {
        val check =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

        if (check != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                lifecycleScope.launchWhenStarted {
                    val permissionDialog = PermissionDialogFragment()
                    permissionDialog.show(childFragmentManager, "PERMISSION")
                }
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            val activity = requireActivity()
            // withBaseActivity runs OpenHeartRateActivityAction built with the host activity.
            withBaseActivity(OpenHeartRateActivityAction(activity))
        }
    }

    override fun onDeleteConfirmed() {
        // With no single selected entry, every record checked in the adapter is removed.
        if (viewModel.selectedEntry == null) {
            viewModel.deleteMeasurement(heartAdapter.getCheckedRecords(), false)

        } else {
            // Reading selectedEntry again into a local gives a non-null value for the call; the
            // return fires only if it became null between the two reads.
            val entry = viewModel.selectedEntry ?: return
            viewModel.deleteMeasurement(
                kl_2.a(entry),
                false
            )

        }
    }

    override fun onResume() {
        super.onResume()

        // The rewarded ads layout is shown or hidden according to isVibrationOn on every resume.
        if (sharePref.isVibrationOn()) {
            binding.layoutAds.root.show()
        } else {
            binding.layoutAds.root.hide()
        }

        // Checked after the first branch so that an expired cache wins: the native ad view enters
        // its failed state, and the ads layout is hidden even if it was just shown.
        if (sharePref.isCacheExpired()) {
            binding.nativeAdView.onAdFailed()
            binding.layoutAds.root.hide()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after the superclass has saved its own state into the same bundle.
        outState.putBoolean("fab_action", fabAction)
    }

    override fun inflateBinding(): TrackerHeartRateBinding {
        // Inflates with the fragment's layoutInflater and no parent container.
        val inflater = layoutInflater
        return TrackerHeartRateBinding.inflate(inflater)
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
