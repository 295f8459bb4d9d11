/*
 * Runs a stress and heart-rate flow inside a single fragment container. The launch intent's
 * to_measure and to_chart flags decide, on a fresh start only, whether the chart or the measuring
 * screen is added first. A selected record is stored in the shared HeartRateViewModel, and a
 * detail screen is queued through pendingNavigation. onResume adds that screen when
 * pendingNavigation is set and lr0.h is false. The pending flag, the record and both launch flags
 * go into onSaveInstanceState and come back in onRestoreInstanceState, so a queued detail survives
 * recreation.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseInterRewardFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.binding.ShimmerHostBinding
import app.binding.ShimmerLayoutBinding
import app.heartrate.dialog.PermissionDialogFragment
import extensions.addFragment
import heartrate.HeartRateDetailFragment
import app.heartrate.NewHeartRateFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model.BloodPressureRecord
import app.settings.AdSettings
import app.ui.stress.HeartRateAndStressDetailFragment
import app.ui.stress.Measure2Fragment
import app.ui.stress.StressChartFragment
import dialog.BaseViewBindingActivity

class StressActivity : BaseViewBindingActivity<ShimmerHostBinding>(), NewHeartRateFragment.RecordListener,
    StressChartFragment.Callback, PermissionDialogFragment.OnDismissedListener {

    override fun inflateBinding(): ShimmerHostBinding {
        return ShimmerHostBinding.inflate(layoutInflater)
    }

    override fun getLayoutAd(): ShimmerLayoutBinding {
        return binding.layoutAd
    }

    val viewModel by viewModels<HeartRateViewModel>()
    private var pendingNavigation = false
    private var shouldMeasure: Boolean = false
    private var shouldShowChart: Boolean = false

        companion object IntentFactory {
            const val STATE_NONE = 0
            /**
             * Writes both flags under the keys that setupView reads back, and both default to
             * false, so createIntent(activity) alone leads setupView to add no first screen.
             */
            fun createIntent(context: Activity, toMeasure: Boolean = false, toChart: Boolean = false): Intent {
                return Intent(context, StressActivity::class.java).apply {
                    putExtra("to_measure", toMeasure)
                    putExtra("to_chart", toChart)
                }
            }
        }

    @Inject
    lateinit var sharePref: AdSettings

    override fun setupView(savedInstanceState: Bundle?) {
        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.isMeasuring = true
        shouldMeasure = intent.getBooleanExtra("to_measure", false)
        shouldShowChart = intent.getBooleanExtra("to_chart", false)
        // The launch flags are only acted on when savedInstanceState is null, because after
        // recreation the fragment manager restores the fragments itself and adding again would
        // stack a duplicate. The chart is checked first, so to_chart=true with to_measure=true
        // adds only StressChartFragment.
        if (savedInstanceState == null && shouldShowChart) {
            addFragment(StressChartFragment(), binding.frgContainer.id, true)
        } else if (savedInstanceState == null && shouldMeasure) {
            showMeasureFragment()
        }
    }

    /**
     * The denied branch of the camera permission: the rationale dialog when the system says one
     * should be shown, otherwise a toast that explains the permission.
     */
    class CameraPermissionCheck(private val activity: StressActivity) {
        fun run() {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                PermissionDialogFragment().show(activity.supportFragmentManager, "PERMISSION")
            } else {
                Toast.makeText(activity, R.string.str_str_camera_permission_des, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun showMeasureFragment() {
        // Measure2Fragment is added only on API 24 (N) and above, so on lower levels this call
        // leaves the container unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addFragment(Measure2Fragment(), binding.frgContainer.id, true)
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * Takes the measuring screen off the back stack before the result screen is added, so Back
     * from the result does not reopen the camera.
     */
    fun prepareNavigation() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Takes the record screen off the back stack, before the measuring screen is shown again.
     */
    fun closeRecord() {
        supportFragmentManager.popBackStack()
    }

    override fun onRecordSelected(record: BloodPressureRecord) {
        viewModel.bloodPressure = record.bloodPressure
        viewModel.record = record
        // The flag is set before runOnReady. If state is saved before the block has run,
        // key_detail is still stored as true and onResume can add the detail later.
        pendingNavigation = true
        runOnReady {
            // The flag is cleared before adding, so a later onResume does not add a second detail
            // screen.
            pendingNavigation = false
            val detailFragment = getDetailFragment()
            detailFragment.let {
                addFragment(it, binding.frgContainer.id, true)
            }
        }
    }

    override fun onDismissed() {
        finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // In this bundle key_detail holds the pending flag, and key_heart_rate holds the record.
        // Below API 33 the untyped getParcelable is cast with as?, which gives null for a missing
        // value or a different type.
        pendingNavigation = savedInstanceState.getBoolean("key_detail", false)
        val record = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("key_heart_rate", BloodPressureRecord::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("key_heart_rate") as? BloodPressureRecord
        }
        viewModel.updateRecord(record)
        shouldMeasure = savedInstanceState.getBoolean("to_measure", false)
        shouldShowChart = savedInstanceState.getBoolean("to_chart", false)
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            // When lr0.h is true nothing is added and pendingNavigation stays true, so each later
            // onResume tries again.
            if (!lr0.h) {
                pendingNavigation = false
                val detailFragment = getDetailFragment()
                detailFragment.let {
                    addFragment(it, binding.frgContainer.id, true)
                }
            }
        }
        // The ad container is only ever hidden here, whenever sharePref.isCacheExpired() returns
        // true. It is not shown again on a later resume.
        if (sharePref.isCacheExpired()) {
            binding.layoutAd.root.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_detail", pendingNavigation)
        // viewModel.record can be null, and a null record is stored and later restored as null.
        outState.putParcelable("key_heart_rate", viewModel.record)
        outState.putBoolean("to_measure", shouldMeasure)
        outState.putBoolean("to_chart", shouldShowChart)
    }

    fun getDetailFragment(): BaseInterRewardFragment<*> {
        // Example: a record with stress -1 gives HeartRateDetailFragment. A null record, a null
        // bloodPressure, or any other stress value such as 0 gives
        // HeartRateAndStressDetailFragment, because the null-safe chain is never equal to -1.
        return if (viewModel.record?.bloodPressure?.stress == -1) {
            HeartRateDetailFragment()
        } else {
            HeartRateAndStressDetailFragment()
        }
    }

    // When the camera permission is refused, explain why it is needed
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                lifecycleScope.launch {
                    // This check runs only after a refusal. When it returns false, a toast
                    // explains the permission instead of showing the dialog.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        PermissionDialogFragment().show(supportFragmentManager, "PERMISSION")
                    } else {
                        Toast.makeText(this@StressActivity, R.string.str_str_camera_permission_des, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }


}
