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
import appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.base.ads.native_ad.HomeNativeTemplate
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel
import app.binding.HomeFragmentBinding
import app.settings.AdSettings
import app.heartrate.dialog.CameraPermissionDialogFragment
import app.heartrate.dialog.StressLevelDialog
import app.heartrate.dialog.ScientificHeartRateDialog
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
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import listeners.HeartRateClickListener

class MeasureHomeFragment : HiltNavFragment<HomeFragmentBinding>(), AdEventListener {

    private lateinit var sharePref: AdSettings
    private var appUpdateChecked = false
    lateinit var appUpdateManager: AppUpdateManager

    private val homeViewModel by viewModels<HomeViewModel>()
    private var heartRateToMeasure = false
    private var openStressRequested = false
    private lateinit var queue: FancyShowCaseQueue
    private lateinit var fancyView1: FancyShowCaseView
    private lateinit var stressTutorial: FancyShowCaseView
    private var measureStress = false

    /**
     * Must be registered as a property initializer: the Activity Result API rejects registration
     * once the fragment has reached STARTED.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Reads the flag set by whichever button started the request, so the right screen
            // opens after the system dialog returns.
            if (measureStress) {
                checkOpenAction(OpenStressActivityAction(requireActivity()))
            } else {
                checkOpenAction(OpenHeartRateActivityAction(requireActivity()))
            }
        } else {
            // After a denial, a true rationale means the user can still be asked, so the
            // explanation dialog is shown. A false one means the system prompt will not reappear,
            // so only a toast is left.
            lifecycleScope.launch {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    CameraPermissionDialogFragment().show(childFragmentManager, "PERMISSION")
                } else {
                    Toast.makeText(
                        requireContext(), R.string.str_str_camera_permission_des, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A previous denial that can still be retried gets the explanation dialog first
            // instead of the system prompt. launchWhenStarted holds the dialog transaction until
            // the fragment is started.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                lifecycleScope.launchWhenStarted {
                    parentFragmentManager.let {
                        CameraPermissionDialogFragment().show(it, "PERMISSION")
                    }
                }
            } else {
                // Covers both the first request and a permanent denial. In the second case the
                // result comes back false at once and the callback shows the toast.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            if (measureStress) {
                checkOpenAction(OpenStressActivityAction(requireActivity()))
            } else {
                checkOpenAction(OpenHeartRateActivityAction(requireActivity()))
            }
        }
    }

    override fun onInitViews() {
        setStatusBar(R.color.color_heart_rate, true)
        setupAppUpdateManager()
        getSharePref().refresh()
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
        homeViewModel.loadBloodSugarRecent()

        checkStressSensor()
        checkTutorial()
        setupImages()
    }


    override fun onInitData() {
        binding.btnMeasureHeartRate.setDebouncedClickListener {
            measureStress = false
            checkCameraPermission()
        }
        binding.btnMeasureStress.setDebouncedClickListener {
            measureStress = true
            checkCameraPermission()
        }
        binding.btnScientificHeartRate.setDebouncedClickListener {
            val dialog = ScientificHeartRateDialog()
            dialog.show(childFragmentManager, ScientificHeartRateDialog::class.java.simpleName)
        }
        binding.btnScientificStress.setDebouncedClickListener {
            getSharePref().refresh()
            val dialog = StressLevelDialog()
            dialog.show(childFragmentManager, StressLevelDialog::class.java.simpleName)
        }
        binding.layoutLastRecord.setDebouncedClickListener {

            // A null latest record means nothing is saved yet, so the card starts a new
            // measurement instead of opening the history.
            if (homeViewModel.heartRateRecords.value != null) {
                checkOpenAction(OpenHeartRateFromFragmentAction(this))
            } else {
                measureStress = false
                checkCameraPermission()
            }
        }
        binding.layoutLastRecord1.setDebouncedClickListener {
            if (homeViewModel.stressRecords.value != null) {
                checkOpenAction(OpenStressFromFragmentAction(this))
            } else {
                measureStress = true
                checkCameraPermission()
            }
        }
        // Tied to viewLifecycleOwner so the callback is removed with the view and is not stacked
        // again when the view is recreated. It is enabled from the start, so it consumes every
        // back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // While the tutorial is unshown, back cancels it, marks it seen and
                        // unlocks scrolling instead of leaving. queue is assigned in checkTutorial
                        // whenever this same check was false there.
                        if (!getSharePref().isRequestPending()) {
                            queue.cancel()
                            getSharePref().clearRequests()
                            binding.scrollView.setScrolling(true)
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
        App.instance.nativeManager.dataStateFlag.observe(this) {
            showNativeAd()
        }
        homeViewModel.heartRateRecords.observe(this) {
            if (it != null) {
                binding.tvTitleLastHr.text = getString(R.string.lastest_record)
                binding.tvValueRecordHr.show()
                // For example, a heartRate of 72 shows "72 " followed by the bpm string.
                binding.tvValueRecordHr.text = "${it.heartRate} ${getString(R.string.str_str_bpm)}"
            } else {
                binding.tvTitleLastHr.text = getString(R.string.take_your_first_record)
                binding.tvValueRecordHr.hide()
            }
        }
        homeViewModel.stressRecords.observe(this) {
            if (it != null) {
                binding.tvTitleLastStress.text = getString(R.string.lastest_record)
                binding.tvValueRecordStress.show()
                // No space here: a stress of 45 shows "45" directly followed by the per-100
                // string.
                binding.tvValueRecordStress.text = "${it.stress}${getString(R.string.str_str_per_100)}"
            } else {
                binding.tvTitleLastStress.text = getString(R.string.take_your_first_record)
                binding.tvValueRecordStress.hide()
            }
        }
    }


    override val nativeAd: HomeNativeTemplate
        get() = binding.nativeView

    override fun createBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(bundle: Bundle?) {
        // Both flags are false when there is no bundle or the key is absent.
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
            .into(binding.imgHeart)
        Glide.with(requireContext())
            .load(R.drawable.ic_measure_stress)
            .centerCrop()
            .into(binding.imgStress)
    }

    private fun checkStressSensor() {
        // Stress measurement is offered only on API 24 (N) and above. Below that the layout is
        // GONE and takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.layoutMeasureStress.visibility = View.VISIBLE
        } else {
            binding.layoutMeasureStress.visibility = View.GONE
        }
    }

    // Shows the measure tutorial once; scrolling stays locked while it is visible
    private fun checkTutorial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!getSharePref().isRequestPending()) {
                // Scrolling is locked so the highlighted button stays under the focus shape. Every
                // other path here unlocks it.
                binding.scrollView.setScrolling(false)
                fancyView1 = FancyShowCaseView(
                    requireActivity(),
                    TutorialBuilder().apply {
                        focusShape = ShapeType.ROUNDED_RECTANGLE
                        padding = 60
                        target = TutorialTarget(binding.btnMeasureHeartRate)
                        layoutId = R.layout.layout_tutorial_measure_home
                        focusAnimationEnabled = false
                        onClickListener = HeartRateClickListener(this@MeasureHomeFragment)
                        closeOnTouch = true
                    }, TutorialOptions()
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stressTutorial = FancyShowCaseView(
                        requireActivity(),
                        TutorialBuilder().apply {
                            focusShape = ShapeType.ROUNDED_RECTANGLE
                            padding = 90
                            target = TutorialTarget(binding.btnMeasureStress)
                            layoutId = R.layout.layout_tutorial_measure_home
                            focusAnimationEnabled = false
                            onClickListener = StressClickListener(this@MeasureHomeFragment)
                            closeOnTouch = true
                        }, TutorialOptions()
                    )
                }
                queue = FancyShowCaseQueue().add(fancyView1)
                queue.show()
            } else {
                binding.scrollView.setScrolling(true)
            }
        } else {
            binding.scrollView.setScrolling(true)
        }
    }

    private fun setupAppUpdateManager() {
        // onInitViews may run on each view creation, and this guard limits the update query to
        // once per fragment instance.
        if (!appUpdateChecked) {
            appUpdateChecked = true
            appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { }
        }
    }

    override fun onAdUnavailable() {

    }

    private fun getSharePref(): AdSettings {
        return sharePref
    }

    override fun onAdClosed() {
    }

    /**
     * MAIN delivery runs the view-model loads on the main thread whichever thread posted the
     * event.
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

    /**
     * Only sugar is reloaded here, and the two record events reload the other three but never
     * sugar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        homeViewModel.loadBloodSugarRecent()
    }

    override fun onResume() {
        super.onResume()
        // The native ad reloads on every resume while it is enabled.
        if (getSharePref().isNativeAdEnabled()) {
            binding.nativeView.loadAd()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same keys that onInitArgs reads.
        outState.putBoolean(EXTRA_HEART_RATE_TO_MEASURE, heartRateToMeasure)
        outState.putBoolean(EXTRA_REQUEST_OPEN_STRESS, openStressRequested)
    }

    override fun onStop() {
        super.onStop()
        // Any stop, such as leaving the app mid-tutorial, marks the tutorial as seen, so it is
        // never shown again after that.
        getSharePref().clearRequests()
    }

    companion object {
        private const val EXTRA_HEART_RATE_TO_MEASURE = "extra_heart_rate_to_measure"
        private const val EXTRA_REQUEST_OPEN_STRESS = "extra_request_open_stress"
    }
}
