package app.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel
import app.binding.HomeFragmentBinding
import app.settings.AdSettings
import app.heartrate.dialog.PermissionDialogFragment
import app.heartrate.dialog.StressLevelDialog
import app.heartrate.dialog.ScientificInfoDialog
import app.ads4.AdEventListener
import heartrate.HeartRateEvent
import heartrate.BloodSugarChangedEvent
import heartrate.RecordHolder
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import ui.gauge.ShapeType
import ui.gauge.model.TutorialBuilder
import ui.gauge.model.TutorialOptions
import ui.gauge.model.TutorialTarget
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.show
import model.placeholder.NativeAdListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Home screen with two measure entries (heart rate and stress) and two cards showing the latest
 * records. Each entry leads to a record screen or to the camera permission flow. The cards show
 * the most recent records that HomeViewModel loads, and they reload when record events arrive on
 * the event bus.
 */
class MeasureHomeFragment : HiltNavFragment<HomeFragmentBinding>(), AdEventListener {

    /**
     * Read only through getSharePref(), so it must be assigned before onInitViews runs; reading a
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings
    /**
     * Makes setupAppUpdateManager create and query the update manager at most once per fragment
     * instance, even if onInitViews runs again for a new view.
     */
    private var appUpdateChecked = false
    lateinit var appUpdateManager: AppUpdateManager

    val homeViewModel by viewModels<HomeViewModel>()
    /**
     * This flag and openStressRequested are read from the arguments in onInitArgs and written back
     * under the same keys in onSaveInstanceState.
     */
    private var heartRateToMeasure = false
    private var openStressRequested = false
    /**
     * Assigned only in checkTutorial. The back handler cancels it under the same
     * isRequestPending() check that guards its creation.
     */
    lateinit var queue: FancyShowCaseQueue
    lateinit var fancyView1: FancyShowCaseView
    lateinit var fancyView2: FancyShowCaseView
    /**
     * Decides whether the permission flow opens the stress screen (true) or the heart-rate screen
     * (false). Each click listener sets it just before calling checkCameraPermission. The launcher
     * callback reads it after the system dialog returns, so it must keep its value across that
     * round trip.
     */
    private var measureStress = false

    /**
     * Registered as a field initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. On denial, the rationale dialog is shown only if the system
     * still offers a rationale; otherwise a long toast explains the permission.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            if (measureStress) {
                withBaseActivity(OpenStressActivityAction(requireActivity()))
            } else {
                withBaseActivity(OpenHeartRateActivityAction(requireActivity()))
            }
        } else {
            lifecycleScope.launch {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    PermissionDialogFragment().show(childFragmentManager, "PERMISSION")
                } else {
                    Toast.makeText(
                        requireContext(), R.string.str_str_camera_permission_des, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Has three outcomes. If the permission is already granted, the chosen screen opens at once.
     * If a rationale is due, PermissionDialogFragment is shown. Otherwise the system request
     * starts, and its result arrives in cameraPermissionLauncher.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // launchWhenStarted defers showing the dialog until the lifecycle is at least
                // STARTED, so the fragment transaction is not committed while the state is
                // stopped.
                lifecycleScope.launchWhenStarted {
                    parentFragmentManager.let {
                        PermissionDialogFragment().show(it, "PERMISSION")
                    }
                }
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            if (measureStress) {
                withBaseActivity(OpenStressActivityAction(requireActivity()))
            } else {
                withBaseActivity(OpenHeartRateActivityAction(requireActivity()))
            }
        }
    }

    /**
     * Starts four recent-record loads. Their results reach the UI through the observers set in
     * onInitObservers, except blood sugar, which no observer here displays.
     */
    override fun onInitViews() {
        setStatusBar(R.color.color_heart_rate, true)
        setupAppUpdateManager()
        getSharePref().resetReload()
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
        homeViewModel.loadBloodSugarRecent()

        checkStressSensor()
        checkTutorial()
        setupImages()
    }


    /**
     * The layouts always start a new measurement. The cards open the stored record when one
     * exists: for example, if stressRecords is null, chartCard sets measureStress to true and goes
     * through the permission flow instead.
     */
    override fun onInitData() {
        binding.summaryLayout.setDebouncedClickListener {
            measureStress = false
            checkCameraPermission()
        }
        binding.chartLayout.setDebouncedClickListener {
            measureStress = true
            checkCameraPermission()
        }
        binding.historyLayout.setDebouncedClickListener {
            val dialog = ScientificInfoDialog()
            dialog.show(childFragmentManager, ScientificInfoDialog::class.java.simpleName)
        }
        binding.remindersLayout.setDebouncedClickListener {
            getSharePref().resetReload()
            val dialog = StressLevelDialog()
            dialog.show(childFragmentManager, StressLevelDialog::class.java.simpleName)
        }
        binding.summaryCard.setDebouncedClickListener {

            if (homeViewModel.heartRateRecords.value != null) {
                withBaseActivity(OpenHeartRateFromFragmentAction(this))
            } else {
                measureStress = false
                checkCameraPermission()
            }
        }
        binding.chartCard.setDebouncedClickListener {
            if (homeViewModel.stressRecords.value != null) {
                withBaseActivity(OpenStressFromFragmentAction(this))
            } else {
                measureStress = true
                checkCameraPermission()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. The cast requires
        // the host activity to be MainActivity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On API 24 and above with isRequestPending() false, back dismisses the
                    // tutorial queue, clears requests and unlocks scrolling instead of opening the
                    // dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!getSharePref().isRequestPending()) {
                            queue.cancel()
                            getSharePref().clearRequests()
                            binding.scrollContainer.setScrolling(true)
                        } else {
                            (requireActivity() as MainActivity).showDialog(childFragmentManager)
                        }
                    } else {
                        (requireActivity() as MainActivity).showDialog(childFragmentManager)
                    }
                }
            }
        )
    }

    override fun onInitObservers() {
        // Any change to the native manager's data flag triggers another native ad load.
        App.instance.nativeManager.dataStateFlag.observe(this) {
            loadNativeAds()
        }
        homeViewModel.heartRateRecords.observe(this) {
            if (it != null) {
                binding.latestValue.text = getString(R.string.lastest_record)
                binding.latestLabel.show()
                // With a pulse of 72 this shows "72 " followed by the bpm string.
                binding.latestLabel.text = "${it.pulse} ${getString(R.string.str_str_bpm)}"
            } else {
                binding.latestValue.text = getString(R.string.take_your_first_record)
                binding.latestLabel.hide()
            }
        }
        homeViewModel.stressRecords.observe(this) {
            if (it != null) {
                binding.averageValue.text = getString(R.string.lastest_record)
                binding.averageLabel.show()
                // No space is inserted: a stress of 40 shows "40" directly followed by the per-100
                // string.
                binding.averageLabel.text = "${it.stress}${getString(R.string.str_str_per_100)}"
            } else {
                binding.averageValue.text = getString(R.string.take_your_first_record)
                binding.averageLabel.hide()
            }
        }
    }


    override fun getNativeAd(): NativeAdListener? = binding.nativeAd

    override fun createBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(bundle: Bundle?) {
        // A null bundle leaves both flags false.
        heartRateToMeasure = bundle?.getBoolean(EXTRA_HEART_RATE_TO_MEASURE, false) ?: false
        openStressRequested = bundle?.getBoolean(EXTRA_REQUEST_OPEN_STRESS, false) ?: false
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    private fun setupImages() {
        Glide.with(requireContext())
            .load(R.drawable.ic_measure_heart_rate)
            .centerCrop()
            .into(binding.settingsIcon)
        Glide.with(requireContext())
            .load(R.drawable.ic_measure_stress)
            .centerCrop()
            .into(binding.shareIcon)
    }

    /**
     * Shows the ad container only on API 24 and above; older devices hide it with GONE, so it
     * takes no layout space.
     */
    private fun checkStressSensor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    // Shows the measure tutorial once; scrolling stays locked while it is visible
    private fun checkTutorial() {
        // The tutorial is built only on API 24 and above and only while isRequestPending() is
        // false. Every other path re-enables scrolling so the screen is never left locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!getSharePref().isRequestPending()) {
                binding.scrollContainer.setScrolling(false)
                // Highlights summaryLayout with a rounded rectangle and 60 px padding. Touching
                // anywhere closes it, and its click listener receives this fragment.
                fancyView1 = FancyShowCaseView(
                    requireActivity(),
                    TutorialBuilder().apply {
                        focusShape = ShapeType.ROUNDED_RECTANGLE
                        padding = 60
                        target = TutorialTarget(binding.summaryLayout)
                        layoutId = R.layout.layout_tutorial_measure_home
                        focusAnimationEnabled = false
                        onClickListener = FancyView1ClickListener(this@MeasureHomeFragment)
                        closeOnTouch = true
                    }, TutorialOptions()
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Built the same way around chartLayout with 90 px padding and its own
                    // listener. Only fancyView1 is added to the queue below.
                    fancyView2 = FancyShowCaseView(
                        requireActivity(),
                        TutorialBuilder().apply {
                            focusShape = ShapeType.ROUNDED_RECTANGLE
                            padding = 90
                            target = TutorialTarget(binding.chartLayout)
                            layoutId = R.layout.layout_tutorial_measure_home
                            focusAnimationEnabled = false
                            onClickListener = FancyView2ClickListener(this@MeasureHomeFragment)
                            closeOnTouch = true
                        }, TutorialOptions()
                    )
                }
                queue = FancyShowCaseQueue().add(fancyView1)
                queue.show()
            } else {
                binding.scrollContainer.setScrolling(true)
            }
        } else {
            binding.scrollContainer.setScrolling(true)
        }
    }

    private fun setupAppUpdateManager() {
        if (!appUpdateChecked) {
            appUpdateChecked = true
            // The update manager is created from the activity and its update-info task is
            // requested once.
            appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { }
        }
    }

    override fun onAdUnavailable() {

    }

    @JvmName("sharePrefOf") // beside the property of the same name
    private fun getSharePref(): AdSettings {
        return sharePref
    }

    override fun onAdClosed() {
    }

    /**
     * This handler and onRecordHeartEvent reload blood pressure, heart rate and stress on the main
     * thread. Blood sugar reloads only on BloodSugarChangedEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordEvent(event: RecordHolder) {
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        homeViewModel.loadBloodSugarRecent()
    }

    /**
     * Ads are reloaded on every resume unless isLogEnabled() returns true.
     */
    override fun onResume() {
        super.onResume()
        if (!getSharePref().isLogEnabled()) {
            loadNativeAds()
        }
    }

    /**
     * Writes the two flags under the keys that onInitArgs reads, so the saved values survive
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_HEART_RATE_TO_MEASURE, heartRateToMeasure)
        outState.putBoolean(EXTRA_REQUEST_OPEN_STRESS, openStressRequested)
    }

    /**
     * Requests are cleared each time the fragment stops, which also affects the isRequestPending()
     * checks that gate the tutorial and the back handler.
     */
    override fun onStop() {
        super.onStop()
        getSharePref().clearRequests()
    }

    companion object {
        /**
         * This key and the one below are shared by onInitArgs and onSaveInstanceState; changing
         * either breaks restoring the saved flag.
         */
        private const val EXTRA_HEART_RATE_TO_MEASURE = "extra_heart_rate_to_measure"
        private const val EXTRA_REQUEST_OPEN_STRESS = "extra_request_open_stress"
    }
}
