/*
 * Runs a camera-based heart-rate measurement screen. The camera service gets the texture view, the
 * view model and a RegistryOwner whose lifecycle state this fragment switches between RESUMED and
 * DESTROYED. The view model's timer, progress, state and result LiveData drive the UI.
 * measureState moves between IDLE, SUCCESS and NONE: resetProgress returns it to IDLE and stamps
 * lastActiveTime. A once-a-second idle loop, started in onStart and cancelled in onStop, uses that
 * timestamp to reopen the tutorial. onResume forces NONE before calling resetProgress, so the
 * reset always runs, and then starts the camera.
 */
package app.heartrate

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.binding.ProgressCardAltBinding
import app.heartrate.dialog.StableErrorDialog
import app.heartrate.dialog.TutorialMeasureDialog
import events.MessageEvent
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.services.heartrate.camera_service.HeartRateCameraXService
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.HeartRateClickListener
import listeners.ReminderTapDispatcher
import app.async.MultiListenerAdapter
import heartrate2.MeasurementState
import heartrate2.RegistryOwner
import extensions.hide
import extensions.show

class HeartRateMeasureFragment : BaseHiltFragmentWithHook<ProgressCardAltBinding>(),
	TextureView.SurfaceTextureListener, StableErrorDialog.ErrorDialogListener, TutorialMeasureDialog.OnTutorialDismissListener {

	private var showingTutorial = false
	private val viewModel: MeasureHeartRateViewModel by viewModels()
	private var idleJob: Job? = null
	/**
	 * Finishes the host directly and assumes the host is a HeartRateActivity.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			(requireActivity() as HeartRateActivity).finish()
		}
	}
	/**
	 * The camera service receives this holder. onTry and onResume set its registry to RESUMED, and
	 * onPause sets it to DESTROYED.
	 */
	private val stateHolder by lazy { RegistryOwner() }
	/**
	 * Lazy, so it is built on the first startCamera call, after the binding exists.
	 */
	private val cameraService by lazy {
		HeartRateCameraXService(
			this.binding.textureCamView,
			stateHolder,
			requireContext(),
			viewModel
		)
	}

	/**
	 * IDLE (6) means waiting for a measurement, SUCCESS (1) is set on the first RUNNING state, and
	 * NONE (-1) is set on pause and resume so resetProgress does not return early.
	 */
	private var measureState = MEASURE_STATE_IDLE
	override fun onInitViews() {
		Analytics.logEvent(requireContext(), "HeartRateMeasure")

		setStatusBar(R.color.color_status_bar_splash, true)
		// Do time consuming task on background
		lifecycleScope.launchWhenStarted {
			// The first-open flag is read on the IO dispatcher. When it is true, the flag is
			// recorded and the tutorial opens once the fragment is started.
			val isFirstOpen = withContext(Dispatchers.IO) {
				viewModel.isFirstOpen()
			}

			if (isFirstOpen) {
				viewModel.onFirstOpenApp()
				showMeasureDialog()
			}
		}

		binding.seekbarPoint.setOnProgressChangeListener(MultiListenerAdapter(this))

		// The wave animation can only be paused after layout. If the view is not laid out yet, the
		// pause is deferred to the first layout change, and the listener removes itself so it runs
		// once. On API N and below the animation is also cancelled, and later pause and resume
		// calls are skipped on those versions.
		try {
			binding.waveLoadingView.setAnimDuration(3500L)
			if (ViewCompat.isLaidOut(binding.waveLoadingView) && !binding.waveLoadingView.isLayoutRequested) {
				binding.waveLoadingView.pauseAnimation()
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
					binding.waveLoadingView.cancelAnimation()
				}
			} else {
				binding.waveLoadingView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)
						binding.waveLoadingView.pauseAnimation()
						if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
							binding.waveLoadingView.cancelAnimation()
						}
					}

				})

			}
		} catch (e: Exception) {
			Log.d("tomvale", "Exception${e.message}")
			e.printStackTrace()
		}
	}

	override fun onInitData() {
		binding.btnBack.setOnClickListener(HeartRateClickListener(this, 3))

		binding.btnTutorial.setOnClickListener(listeners.ReminderTapDispatcher(this, 2))
	}

	override fun onInitObservers() {
		viewModel.timerLiveData.observe(this) {
			binding.tvResult.text = "$it"
		}

		// Only a HeartRateActivity host is notified. The range value is tvResult's text parsed as
		// an Int, which gives null if the text is not numeric.
		viewModel.heartRateLiveData.observe(this) {
			activity?.let { a ->
				if (a is HeartRateActivity)
					a.onMeasureCompleted()
				else
					return@observe

				a.onRangeChanged(
					binding.tvResult.text.toString().toIntOrNull(), null
				)
			}
		}
		viewModel.progressLiveData.observe(this) {
			// Progress is drawn against a maximum of 100.0.
			binding.seekbarPoint.setProgress(it.toDouble(), 100.0)
		}

		// WEAK, BAD and ERROR each reset progress and open StableErrorDialog, and RESTART only
		// resets. The first RUNNING state after a reset moves to SUCCESS, posts MessageEvent,
		// hides the tutorial views and shows tvProgress. Further RUNNING states are ignored until
		// a reset.
		viewModel.stateLiveData.observe(this) {
			when (it) {
				MeasurementState.STATE_WEAK -> {
					resetProgress()
					lr0.c(this, StableErrorDialog())
				}

				MeasurementState.STATE_BAD -> {
					resetProgress()
					lr0.c(this, StableErrorDialog())
				}

				MeasurementState.STATE_ERROR -> {
					resetProgress()
					lr0.c(this, StableErrorDialog())
				}

				MeasurementState.STATE_RUNNING -> {
					if (measureState != MEASURE_STATE_SUCCESS) {
						org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent)
						measureState = MEASURE_STATE_SUCCESS
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
							binding.waveLoadingView.resumeAnimation()
						}
						binding.layoutTutorial2.visibility = View.GONE
						binding.btnTutorial.visibility = View.GONE
						binding.tvProgress.visibility = View.VISIBLE
					}
				}

				MeasurementState.STATE_RESTART -> {
					resetProgress()
				}

				else -> {}
			}
		}
	}


	fun showMeasureDialog() {
		// Show dialog
		showingTutorial = true
		TutorialMeasureDialog().show(childFragmentManager, null)
	}

	/**
	 * Each tick replaces idleJob with a new job and calls itself after a one-second delay. With
	 * lastActiveTime at 0 and the clock at 6000 ms, 6000 >= 6000 opens the tutorial, but only when
	 * the state is IDLE and no tutorial is showing. showingTutorial blocks repeats until
	 * onDismissed clears it.
	 */
	private fun showTutorialIfIdle() {
		idleJob?.cancel()
		// Checks once a second whether the tutorial should be shown
		idleJob = lifecycleScope.launch {
			if ((coroutineContext[Job]?.isActive ?: true) &&
				measureState == MEASURE_STATE_IDLE &&
				System.currentTimeMillis() - lastActiveTime >= MEASURE_DIALOG_TIME_OUT &&
				!showingTutorial
			) {
				lifecycleScope.launchWhenStarted {
					showMeasureDialog()
				}
			}
			delay(1_000)
			showTutorialIfIdle()
		}
	}

	private fun startCamera() {
		cameraService.start()
	}

	private var lastActiveTime = System.currentTimeMillis()
	/**
	 * The early return stops repeated failure states from pushing lastActiveTime forward, so the
	 * idle countdown keeps running while the screen stays idle.
	 */
	private fun resetProgress() {
		if (measureState == MEASURE_STATE_IDLE) return
		lastActiveTime = System.currentTimeMillis()
		measureState = MEASURE_STATE_IDLE
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			binding.waveLoadingView.pauseAnimation()
		}
		binding.layoutTutorial2.show()
		binding.seekbarPoint.setProgress(0.0, 100.0)
		binding.tvProgress.text = "0%"
		binding.btnTutorial.show()
		binding.tvProgress.hide()
	}

	/**
	 * Opens the tutorial and restarts the measurement at the same time.
	 */
	override fun onLearnMore() {
		showMeasureDialog()
		onTry()
	}

	override fun onTry() {
		// The registry is set back to RESUMED before the camera starts, because onPause may have
		// left it DESTROYED.
		stateHolder.registryLazy.value.currentState = Lifecycle.State.RESUMED
		startCamera()
	}

	override fun onDismissed() {
		lastActiveTime = System.currentTimeMillis()
		showingTutorial = false
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			binding.waveLoadingView.cancelAnimation()
		}
	}

	override fun onPause() {
		super.onPause()
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
			binding.waveLoadingView.pauseAnimation()
		}
		// Progress is zeroed and the state is set to NONE, so the next onResume performs a full
		// reset.
		measureState = MEASURE_STATE_NONE
		viewModel.onProgressUpdate(0)
		stateHolder.registryLazy.value.currentState = Lifecycle.State.DESTROYED
	}

	override fun onResume() {
		super.onResume()
		stateHolder.registryLazy.value.currentState = Lifecycle.State.RESUMED
		measureState = MEASURE_STATE_NONE
		resetProgress()
		startCamera()
		// The callback is removed before it is re-added, so repeated resumes never register it
		// twice.
		backPressedCallback.remove()
		requireActivity().onBackPressedDispatcher.addCallback(
			this,
			backPressedCallback
		)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// onInitArgs reads these back and falls back to IDLE when no state is saved.
		outState.putBoolean(KEY_IS_SHOWING_TUTORIAL, showingTutorial)
		outState.putInt(KEY_STATE_MEASURE_HR, measureState)
	}

	override fun onStart() {
		super.onStart()
		showTutorialIfIdle()
	}

	override fun onStop() {
		// Stopping the idle loop here keeps the tutorial from opening while the fragment is not
		// started.
		idleJob?.cancel()
		idleJob = null
		super.onStop()
	}

	companion object {
		/** The companion itself, as the merged progress listener reads it. */
		val placeholder get() = this
		/**
		 * Six seconds of idleness, compared against lastActiveTime in milliseconds.
		 */
		const val MEASURE_DIALOG_TIME_OUT: Long = 6 * 1_000
		const val MEASURE_STATE_SUCCESS = 1
		const val MEASURE_STATE_IDLE = 6
		const val MEASURE_STATE_NONE = -1
		const val KEY_STATE_MEASURE_HR = "state_measure_hr"
		const val KEY_IS_SHOWING_TUTORIAL = "showing_tutorial"
	}

	override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
		startCamera()
	}

	override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

	}

	/**
	 * Returning true lets the TextureView release the SurfaceTexture itself.
	 */
	override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
		return true
	}

	override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
	}

	override fun createBinding(): ProgressCardAltBinding {
		return ProgressCardAltBinding.inflate(layoutInflater)
	}

	override fun onInitArgs(bundle: Bundle?) {
		// Restores what onSaveInstanceState stored. A null bundle keeps the field defaults.
		bundle?.let {
			showingTutorial = bundle.getBoolean(KEY_IS_SHOWING_TUTORIAL, false)
			measureState = bundle.getInt(KEY_STATE_MEASURE_HR, MEASURE_STATE_IDLE)
		}
	}
}
