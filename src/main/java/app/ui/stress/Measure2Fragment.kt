/*
 * Runs a camera-based stress measurement screen. It hands a hand-driven lifecycle to the camera
 * service and watches the measurement view model's state, progress, heart rate and result streams.
 * It switches the view between an idle look and a measuring look. measureState guards each switch:
 * STATE_INIT means idle, START_MEASURE means running, and -1 means unknown, so the next
 * stopMeasure or READY event is never skipped. The host callbacks move the helper registry through
 * its states, restart the camera on resume and run a one-second idle poll that may open the
 * tutorial dialog.
 */
package app.ui.stress

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.binding.ShimmerHostBinding
import app.binding.ProgressCardBinding
import app.heartrate.HrStressRecordFragment
import app.heartrate.NewHeartRateFragment
import app.heartrate.dialog.StableErrorDialog
import app.heartrate.dialog.StressLevelDialog
import app.heartrate.dialog.TutorialMeasureDialog
import app.settings.AdSettings
import app.ui.listeners2.AppActionClickListener
import app.ui.listeners2.NavigationClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.services.heartrate.CameraXService
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel
import events.MessageEvent
import extensions.addFragment
import extensions.hide
import extensions.show
import extensions.showChildDialog
import heartrate2.MeasureResult
import heartrate2.MeasurementState
import heartrate2.RegistryOwner
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The dialog listener interfaces make the error and tutorial dialogs report back here through
 * onTry, onLearnMore and onDismissed.
 */
@RequiresApi(Build.VERSION_CODES.N)
class Measure2Fragment : HiltSupportFragmentBase<ProgressCardBinding>(),
    StableErrorDialog.ErrorDialogListener,
    TutorialMeasureDialog.OnTutorialDismissListener{

    private val progressBinding get() = binding as ProgressCardBinding
    @Inject
    lateinit var pref: AdSettings
    /**
     * Built on first use. Its registry state is set by hand in each host callback and on an
     * invalid reading, and the same object is passed to the camera service.
     */
    private val measurementHelper by lazy { RegistryOwner() }
    val heartRateViewModel: MeasureHeartRateViewModel by viewModels()
    /**
     * Holds STATE_INIT, START_MEASURE or -1. It is saved and restored through the instance-state
     * bundle.
     */
    private var measureState = STATE_INIT
    private var showingTutorial = false
    /**
     * Set when the fragment is created, so the idle tutorial cannot appear until at least 6 s
     * after that, or after the last stop or dialog dismissal.
     */
    private var lastStopTime = System.currentTimeMillis()

    private var tutorialJob: Job? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Lazy because it needs the preview view and the context, which exist only once the view is
     * created. It is first touched by startCamera.
     */
    private val cameraService by lazy {
        CameraXService(
            progressBinding.cameraPreview,
            measurementHelper,
            requireContext(),
            measurementViewModel
        )
    }
    private val measurementViewModel: MeasurementViewModel by viewModels()

    override fun createBinding(): ProgressCardBinding =
        ProgressCardBinding.inflate(layoutInflater)

    /**
     * Restores the two values written by onSaveInstanceState. A fresh start keeps the field
     * defaults.
     */
    override fun onInitArgs(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            showingTutorial = getBoolean(SHOWING_TUTORIAL, false)
            measureState = getInt(STATE_MEASURE_STRESS, STATE_INIT)
        }
    }

    override fun onInitViews() {
        setStatusBar(R.color.color_status_stress, true)

        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
            Lifecycle.State.CREATED

        // While a sync is pending, the tutorial opens once the fragment reaches STARTED. Otherwise
        // the stress-level dialog is shown right away.
        if (pref.isSyncPending()){
            lifecycleScope.launchWhenStarted {
                showFeedbackDialog()
            }
        }else{
            StressLevelDialog().show(childFragmentManager, StressLevelDialog::class.java.simpleName)
        }

        // The progress value is truncated, not rounded, so 42.7 shows as "42%".
        progressBinding.progressIndicator.setOnProgressChangeListener { progress, _ ->
            progressBinding.tvProgress.text = "${progress.toInt()}%"
        }

        try {
            progressBinding.waveLoading.setAnimDuration(3500)
            // Pauses the wave now if the view is already laid out. Otherwise it waits for the
            // first layout pass; the listener removes itself, so it runs only once.
            if (ViewCompat.isLaidOut(progressBinding.waveLoading) && !progressBinding.waveLoading.isLayoutRequested) {
                progressBinding.waveLoading.pauseAnimation()
                // On API 24 and below the animation is cancelled, and every other wave call in
                // this class is skipped at those levels.
                if (Build.VERSION.SDK_INT <= 24) {
                    progressBinding.waveLoading.cancelAnimation()
                }
            } else {
                progressBinding.waveLoading.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        progressBinding.waveLoading.removeOnLayoutChangeListener(this)
                        progressBinding.waveLoading.pauseAnimation()
                        if (Build.VERSION.SDK_INT <= 24) {
                            progressBinding.waveLoading.cancelAnimation()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.d("nordlark", "Exception" + e.message)
            e.printStackTrace()
        }
    }

    override fun onInitData() {
        progressBinding.rotationIcon.setOnClickListener(NavigationClickListener(this, 5))

        progressBinding.titleText.setOnClickListener(AppActionClickListener(this, 5))

    }

    override fun onInitObservers() {
        // Both this and heartRateLiveData write statusText, so whichever emits last wins.
        heartRateViewModel.lastValue.observe(this) {
            progressBinding.statusText.text = it.toString()
        }

        measurementViewModel.stateLiveData.observe(this) { state ->
            state?.run {
                Log.e("onMeasurementStateChange: ", this.toString())
                when (this) {
                    MeasurementState.STATE_INIT -> stopMeasure()
                    MeasurementState.STATE_MOTION_DETECTED -> stopMeasure()
                    MeasurementState.STATE_INVALID -> {
                        // Also moves the helper registry to DESTROYED and clears the progress ring
                        // before offering a retry. The dialog's onTry moves the registry back to
                        // RESUMED.
                        stopMeasure()
                        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
                            Lifecycle.State.DESTROYED
                        progressBinding.progressIndicator.setProgress(0.0, 100.0)
                        showChildDialog(StableErrorDialog())
                    }
                    // The guard makes repeated READY emissions post the EventBus message and
                    // switch the view only once per run. A -1 state also lets them through.
                    MeasurementState.STATE_READY -> if (measureState != START_MEASURE) {
                        EventBus.getDefault().post(MessageEvent)
                        measureState = START_MEASURE
                        if (Build.VERSION.SDK_INT > 24) {
                            progressBinding.waveLoading.resumeAnimation()
                        }
                        progressBinding.contentLayout.isVisible = false
                        progressBinding.titleText.isVisible = false
                        progressBinding.tvProgress.isVisible = true
                    }

                    MeasurementState.STATE_NO_FINGER -> stopMeasure()
                    else -> {}
                }
            }
        }

        measurementViewModel.progressLiveData.observe(this) { progress ->
            progress?.run {
                progressBinding.progressIndicator.setProgress(first.toDouble(), second.toDouble())
            }
        }

        measurementViewModel.resultLiveData.observe(this) { result ->
            result?.run {
                (activity as? StressActivity)?.let { stressActivity ->
                    stressActivity.prepareNavigation()
                    // With a stress level, the record screen gets MeasureResult(pulse or 0,
                    // level). Without one, the manual entry screen gets the pulse as its default,
                    // which may be null.
                    val pulse = heartRate
                    val level = stressLevel
                    val mainFragment = if (level != null) HrStressRecordFragment().apply {
                        arguments = bundleOf("measure_result" to MeasureResult(pulse ?: 0, level))
                    }
                    else NewHeartRateFragment().apply {
                        arguments = bundleOf("arg_for_edit" to false, "arg_default_pulse" to pulse, "arg_from_measure" to false)
                    }

                    stressActivity.addFragment(mainFragment, (stressActivity.binding as ShimmerHostBinding).frgContainer.id, true)
                }

            }
        }

        measurementViewModel.heartRateLiveData.observe(this) { heartRateValue ->
            heartRateValue?.let {
                // The value is rounded, so 72.6 shows as "73".
                progressBinding.statusText.text = it.roundToInt().toString()
            }
        }
    }

    fun showFeedbackDialog() {

        // Does nothing unless a sync is pending, so the idle poll can open the tutorial only in
        // that case.
        if (!pref.isSyncPending()) {
            return
        }

        showingTutorial = true
        showChildDialog(TutorialMeasureDialog())

    }

    // Checks once per second and offers the tutorial after 6 s without a measurement
    private fun showTutorialIfIdle() {
        // Cancelling first keeps only one polling chain alive when onStart runs again.
        tutorialJob?.cancel()
        tutorialJob = lifecycleScope.launch {
            val currentJob = coroutineContext[Job]
            if (currentJob?.isActive ?: true) {
                // Fires only when idle, at least 6000 ms after lastStopTime, and with no tutorial
                // showing. For example, a stop at t=10 000 allows the dialog from t=16 000.
                if (measureState == STATE_INIT && System.currentTimeMillis() - lastStopTime >= 6000 && !showingTutorial) {
                    lifecycleScope.launchWhenStarted {
                        showFeedbackDialog()
                    }
                }
            }
            delay(1000)
            // Each tick launches a new job and stores it in tutorialJob, so onStop can cancel the
            // latest one and end the chain.
            showTutorialIfIdle()
        }
    }

    private fun startCamera() {
        cameraService.startMeasure()
    }

    private fun stopMeasure() {
        Log.e("stopMeasure: ",  "called")
        // Returns early when already idle, so repeated stop-type states do not reset lastStopTime
        // or redraw the idle view.
        if (measureState == STATE_INIT) return
        lastStopTime = System.currentTimeMillis()
        measureState = STATE_INIT
        if (Build.VERSION.SDK_INT > 24) {
            progressBinding.waveLoading.pauseAnimation()
        }

        progressBinding.contentLayout.show()
        progressBinding.titleText.show()
        progressBinding.tvProgress.hide()
        progressBinding.unitText.text = getString(R.string.str_str_ready)
        progressBinding.labelText.text = getString(R.string.str_str_foc_status_detecting)
    }

    override fun onLearnMore() {
        showFeedbackDialog()
        onTry()
    }

    /**
     * Moves the helper registry to RESUMED before starting the camera, undoing the DESTROYED set
     * on an invalid reading.
     */
    override fun onTry() {
        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
            Lifecycle.State.RESUMED
        startCamera()
    }

    /**
     * Restarts the 6 s idle wait from the moment the tutorial closes and lets the poll offer it
     * again.
     */
    override fun onDismissed() {
        lastStopTime = System.currentTimeMillis()
        showingTutorial = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (Build.VERSION.SDK_INT > 24) {
            progressBinding.waveLoading.cancelAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT > 24) {
            progressBinding.waveLoading.pauseAnimation()
        }
        // -1 is neither idle nor running, so the next READY event starts a fresh run and the next
        // stopMeasure is not skipped.
        measureState = -1
        measurementViewModel.onProgressChange(0)
        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
            Lifecycle.State.DESTROYED
    }

    override fun onResume() {
        super.onResume()
        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
            Lifecycle.State.RESUMED
        // Forcing -1 makes stopMeasure run fully, resetting the view to idle before the camera
        // restarts.
        measureState = -1
        stopMeasure()
        startCamera()

        // Removes the callback from an earlier resume so the dispatcher never holds more than one
        // from this fragment. Back finishes the whole activity.
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this,object
            : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as StressActivity).finish()
            }

        }.also { backPressedCallback = it })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(outState) {
            putBoolean(SHOWING_TUTORIAL, showingTutorial)
            putInt(STATE_MEASURE_STRESS, measureState)
        }
    }

    override fun onStart() {
        super.onStart()
        (measurementHelper.registryLazy.value as LifecycleRegistry).currentState =
            Lifecycle.State.STARTED

        // Starts the idle poll each time the fragment becomes visible. onStop cancels it.
        showTutorialIfIdle()
    }

    override fun onStop() {
        // Cancelled before super.onStop so no new tick launches while the fragment stops.
        tutorialJob?.cancel()
        tutorialJob = null

        super.onStop()
    }


    companion object {
        private const val STATE_MEASURE_STRESS = "state_measure_stress"
        private const val START_MEASURE = 1
        private const val STATE_INIT = 6
        private const val SHOWING_TUTORIAL = "showing_tutorial"
    }

}
