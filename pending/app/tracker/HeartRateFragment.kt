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
import androidx.viewbinding.ViewBinding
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
import app.display.DisplayUtils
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
class HeartRateFragment : HeartRateChartFragment(), DeleteFileDialog.DeleteFileListener {


    lateinit var sharePref: AdSettings

    lateinit var heartAdapter: HeartRateAdapter

    lateinit var bmiInfo: WeightBmi

    var fabAction: Boolean = false



    val viewModel: TrackerHomeViewModel by activityViewModels()

    lateinit var rewardHelper: BaseRewardedAdManager




    // FAB animations, loaded on first use
    private val rotateOpen: Animation by DisplayUtils.createLazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_open_anim)
    }
    private val rotateClose: Animation by DisplayUtils.createLazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_close_anim)
    }
    private val fromBottom: Animation by DisplayUtils.createLazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.from_bottom_anim)
    }
    private val toBottom: Animation by DisplayUtils.createLazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.to_bottom_anim)
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; registering later throws.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                openMeasure()
            } else {
                // Deferred until started, since the result can arrive before the fragment is
                // started and showing a dialog then can fail.
                lifecycleScope.launchWhenStarted {
                    // Rationale false after a denial means no further prompt is shown, so only a
                    // toast explains the need.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        val permissionDialog = PermissionDialogFragment()
                        permissionDialog.show(childFragmentManager, "PERMISSION")
                    } else {
                        Toast.makeText(
                            requireContext(),
                            R.string.str_str_camera_permission_des,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    override fun loadItems(): List<NativeAdListener> {
        return kl_2.f(binding.nativeAdView)
    }

    override fun setupAdapter() {
        val bundle = Analytics.bundle
        val context = requireContext()
        val name = "HeartRateTracker"
        Analytics.logEvent(context, name)
        // Age and gender are read once here and passed into the adapter.
        bmiInfo = sharePref.getPriceInfo()
        val sessionCount = sharePref.getSessionCount()
        val info = bmiInfo
        val age = info.age
        val gender = info.gender
        heartAdapter = HeartRateAdapter(sessionCount, age, gender, isHeartRate = true).run {
            onItemClick = ShowHeartRateDialogAction(this@HeartRateFragment)

            onShareClick = HeartRateShareAction(this@HeartRateFragment)

            onItemLongClick = HeartRateLongClickAction(this@HeartRateFragment)
            this
        }
        binding.historyList.setAdapter(heartAdapter)
        val helper = rewardHelper
        // rewardHelper must already be set, or this lateinit read throws.
        helper.listener = viewModel.rewardListener
    }


    override fun observeViewModel() {
        val urls = App.playStoreUrls
        val nativeManager = App.getInstance().nativeManager
        // adLoaded has two observers: this one reloads native ads, the later one runs
        // HeartRateNativeAdAction.
        nativeManager.adLoaded.observe(this) {
            val flag = DEFAULT_FLAG
            loadNativeAds()
        }
        binding.setViewModel(viewModel)
        // Needed so the bound layout's LiveData expressions update.
        binding.setLifecycleOwner(this)
        App.getInstance().nativeManager.adLoaded.observe(this, HeartRateNativeAdAction(this))
        viewModel.avgHeartRate.observe(this, HeartRateAverageAction(this))
        viewModel.chartEntriesExposed.observe(this, HeartRateChartEntriesAction(this))
        viewModel.loadingLive.observe(this, HeartRateLoadingAction(this))
        viewModel.rangeSelectionAlias.observe(this, HeartRateRangeAction(this))
        viewModel.latestItemLive.observe(this, HeartRateLatestItemAction(this))
        viewModel.adLoadFailed.observe(this, HeartRateAdFailedAction(this))
        viewModel.adShown.observe(this, HeartRateAdShownAction(this))
        viewModel.heartRateLive.observe(this, HeartRateItemAction(this))
    }

    override fun setupClickListeners() {
        binding.btnViewAnalysis.setDebouncedClickListener(HeartRateAnalysisClickAction(this))
        binding.btnViewHistory.setDebouncedClickListener(HeartRateHistoryClickAction(this))
        binding.iconView.setOnClickListener(ReminderActionClickListener(this, 5))

        binding.btnAddManually.setOnClickListener(ClickHandler(this, 5))
        binding.btnMeasureNow.setOnClickListener(ActivityClickListener(this, 5))

        binding.cardTwo.setOnClickListener(SubscriptionClickListener(this, 3))

        binding.btnAddRecordNow.setDebouncedClickListener(HeartRateAddRecordClickAction(this))
        binding.textOne.setOnClickListener(com.applovin.impl.a.a.b_2(this, 4))

        binding.chartHeartRate.setOnChartValueSelectedListener(HeartRateChartSelectionListener(this))
        binding.layoutAds.cslWatchAds.setDebouncedClickListener(HeartRateWatchAdsClickAction(this))
    }

    // Shows or hides the "add manually" and "measure now" buttons under the FAB
    fun toggleActionButtons(show: Boolean) {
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
            binding.btnAddManually.setVisibility(View.INVISIBLE)
            binding.btnMeasureNow.setVisibility(View.INVISIBLE)
            // A view with a running animation can still get touches while invisible, so clicks are
            // turned off too.
            binding.btnAddManually.setClickable(false)
            binding.btnMeasureNow.setClickable(false)
            binding.btnAddManually.startAnimation(toBottom)
            binding.btnMeasureNow.startAnimation(toBottom)
            binding.iconView.startAnimation(rotateClose)
        }
    }

    fun openMeasure() {
        val check =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

        // Three paths: rationale dialog, system prompt, or, once granted, the measurement.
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
            withBaseActivity(HeartRateMeasureAction(true, activity))
        }
    }

    override fun onDeleteConfirmed() {
        // No selected entry means a bulk delete of the adapter's checked records.
        if (viewModel.selectedEntry == null) {
            viewModel.deleteMeasurement(list = heartAdapter.getCheckedRecords(), sugar = false)

        } else {
            // Re-read with an elvis because a mutable property can't be smart-cast; returns if it
            // became null.
            val entry = viewModel.selectedEntry ?: return
            viewModel.deleteMeasurement(
                list = kl_2.a(entry),
                sugar = false
            )

        }
    }

    override fun onResume() {
        super.onResume()

        // The ads layout follows isVibrationOn().
        if (sharePref.isVibrationOn()) {
            binding.layoutAds.root.show()
        } else {
            binding.layoutAds.root.hide()
        }

        // Must stay after the check above, so an expired cache hides the layout even when that
        // check showed it.
        if (sharePref.isCacheExpired()) {
            binding.nativeAdView.c()
            binding.layoutAds.root.hide()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "fab_action"; a restore must read the same key.
        outState.putBoolean("fab_action", fabAction)
    }

    override fun inflateBinding(): ViewBinding {
        val inflater = layoutInflater
        return TrackerHeartRateBinding.inflate(inflater)
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
