/*
 * Hosts the heart rate screens in one container: home entry, camera measuring, chart, stress
 * record, detail and edit forms, each added through addFragment. Fragments drive navigation
 * through the listener interfaces. A range result picks the record form, a selected record is
 * stored in the view model before a refresh action is posted, and an edit request picks the form
 * from the record's manual flag. The detail flag, selected record and launch flags are written to
 * the saved state and read back on restore. This lets the detail screen be added on a later
 * onResume, even after recreation.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityAdLayoutBinding
import app.binding.ShimmerLayoutBinding
import app.heartrate.dialog.PermissionDialogFragment
import extensions.addFragment
import app.ui.base.BaseFragment
import app.heartrate.HeartRateChartFragment
import heartrate.HeartRateDetailFragment
import app.heartrate.HeartRateMeasureFragment
import app.heartrate.HrStressRecordFragment
import app.heartrate.NewHeartRateFragment
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.RangeCallback
import heartratebase.BaseHeartRateActivity
import app.heartrate.ui.HeartRateActivityRefreshAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import heartrate2.MeasureResult
import app.model.BloodPressureRecord
import app.settings.AdSettings

class HeartRateActivity :
    BaseHeartRateActivity<ActivityAdLayoutBinding>(),
    RangeCallback,
    NewHeartRateFragment.RecordListener,
    HeartRateChartFragment.ChartListener,
    HeartRateDetailFragment.OnEditListener,
    NewHeartRateManuallyFragment.HeartRateSelectListener,
    PermissionDialogFragment.OnDismissedListener {
  /**
   * Set when a record is selected, then consumed once in onResume. It survives recreation under
   * "key_detail".
   */
  var detailShown = false

  val viewModel by viewModels<HeartRateViewModel>()
  @Inject lateinit var sharePref: AdSettings
  /**
   * Read from the intent, saved and restored. Only the first-launch branch of onInitView acts on
   * it.
   */
  private var toMeasure: Boolean = false
  private var toChart = false
  /**
   * Registered when the activity is constructed, as the result API requires registration before
   * the activity starts. Granted opens the measuring screen.
   */
  private val cameraPermissionLauncher =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
          openMeasure()
        } else {
          lifecycleScope.launch {
            // The system returns false here after a permanent denial, so the toast explains the
            // permission instead of the dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
              PermissionDialogFragment()
                  .show(supportFragmentManager, "PERMISSION")
            } else {
              Toast.makeText(
                      this@HeartRateActivity,
                      R.string.str_str_camera_permission_des,
                      Toast.LENGTH_LONG)
                  .show()
            }
          }
        }
      }

  /**
   * The denied branch of the camera permission: the rationale dialog when the system says one
   * should be shown, otherwise a toast that explains the permission.
   */
  class CameraPermissionCoroutine(private val activity: HeartRateActivity) {
    fun run() {
      if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
        PermissionDialogFragment().show(activity.supportFragmentManager, "PERMISSION")
      } else {
        Toast.makeText(activity, R.string.str_str_camera_permission_des, Toast.LENGTH_LONG).show()
      }
    }
  }

  override fun inflateBinding(): ActivityAdLayoutBinding {
    val view = layoutInflater.inflate(R.layout.activity_heart_rate_new, null, false)
    // Tracks the view being looked up so a missing one is reported by name.
    var id = R.id.frgContainer
    val frgContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (frgContainer != null) {
      id = R.id.layoutAd
      val layoutAd = ViewBindings.findChildViewById<View>(view, id)
      if (layoutAd != null) {
        return ActivityAdLayoutBinding(
            view as ConstraintLayout, frgContainer, ShimmerLayoutBinding.bind(layoutAd))
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun getAdLayout(): ShimmerLayoutBinding {
    return binding.layoutAd
  }

  override fun onInitViews() {}

  override fun onInitView(savedInstanceState: Bundle?) {
    // Keeps the display awake for every screen of this activity, including camera measuring.
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // Reset on each onInitView, so a fresh launch opens forms in create mode.
    viewModel.setEditMode(false)
    toMeasure = intent.getBooleanExtra(Launcher.ARG_TO_MEASURE, false)
    toChart = intent.getBooleanExtra(Launcher.ARG_TO_CHART, false)
    // The fragment manager restores the screens already added when a saved state is present.
    if (savedInstanceState != null) return
    // Chart wins over measure: createIntent(ctx, toMeasure = true, toChart = true) opens the
    // chart.
    when {
      toChart -> {
        // CHART
        addFragment(HeartRateChartFragment(), binding.frgContainer.id, true)
      }
      toMeasure -> {
        // MEASURE
        openMeasure()
      }
      else -> {
        // HOME
        addFragment(
            NewHeartRateManuallyFragment.Factory.newInstance(false, sharePref.getLoadCounter()),
            binding.frgContainer.id,
            true)
      }
    }
  }

  override fun observeData() {
    // The lambda is empty, but observing keeps the LiveData active while the activity is started.
    viewModel.recordLiveData.observe(this) {}
  }

  fun openMeasure() {
    addFragment(HeartRateMeasureFragment(), binding.frgContainer.id, true)
  }

  /**
   * The measuring tip was acknowledged: the measurement opens, as the stress tip opens its own.
   */
  fun dismissTutorial() = openMeasure()

  /**
   * Takes the measuring screen off the back stack before the result screen is added, so Back
   * from the result does not reopen the camera.
   */
  fun onMeasureCompleted() {
    supportFragmentManager.popBackStack()
  }

  /**
   * Takes the current screen (the record form) off the back stack before the detail is added.
   */
  fun refreshViews() {
    supportFragmentManager.popBackStack()
  }

  /**
   * Closes the screen on top, the record form.
   */
  fun closeFragment() {
    supportFragmentManager.popBackStack()
  }

  /**
   * Opens the measuring screen again, after the form of a measured pulse was closed.
   */
  fun backToMeasure() {
    openMeasure()
  }

  companion object Launcher {
    private const val ARG_TO_MEASURE = "to_measure"

    private const val ARG_TO_CHART = "to_chart"

    /**
     * With both flags false, the home entry screen opens.
     */
    fun createIntent(context: Context, toMeasure: Boolean = false, toChart: Boolean = false): Intent {
      val i = Intent(context, HeartRateActivity::class.java)
      i.putExtra(ARG_TO_MEASURE, toMeasure)
      i.putExtra(ARG_TO_CHART, toChart)
      return i
    }

  }

  override fun onChartDismissed() {}

  override fun onRecordSelected(record: BloodPressureRecord) {
    // The record and flag are stored before the refresh is posted. The detail added in onResume,
    // or after recreation, then finds the record in the view model.
    viewModel.selectBloodPressure(record.bloodPressure)
    viewModel.selectedRecord = record
    detailShown = true
    postAction(HeartRateActivityRefreshAction(this))
  }

  override fun onDismissed() {
    // Dismissing the permission dialog closes the whole activity, not just the dialog.
    finish()
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    with(savedInstanceState) {
      // The superclass restores the fragment state before the fields are read back.
      super.onRestoreInstanceState(this)
      detailShown = getBoolean("key_detail", false)
      // restoreRecord gets null when "key_heart_rate" is missing or holds another type.
      viewModel.restoreRecord(
          if (Build.VERSION.SDK_INT >= 33) {
            getParcelable("key_heart_rate", BloodPressureRecord::class.java)
          } else {
            getParcelable<Parcelable>("key_heart_rate") as? BloodPressureRecord
          })
      toMeasure = getBoolean("to_measure", false)
      toChart = getBoolean("to_chart", false)
    }
  }

  override fun onResume() {
    super.onResume()
    // The flag is cleared before adding, so later resumes do not add the detail again. While lr0.h
    // is true, the flag stays set for a later resume.
    if (detailShown && !lr0.h) {
      detailShown = false
      addFragment(HeartRateDetailFragment(), binding.frgContainer.id, true)
    }
    if (sharePref.isCacheExpired()) {
      binding.layoutAd.root.visibility = View.GONE
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("key_detail", detailShown)
    // selectedRecord may be null; a null Parcelable is stored as is.
    outState.putParcelable("key_heart_rate", viewModel.selectedRecord)
    outState.putBoolean("to_measure", toMeasure)
    outState.putBoolean("to_chart", toChart)
  }

  override fun onRangeChanged(min: Int?, max: Int?) {
    val fragment: BaseFragment<*>
    // A non-null max marks a measured result. (null, 90) gives MeasureResult(0, 90) for the stress
    // record. (72, null) opens the manual form with 72, and (null, null) opens it with no value.
    if (max != null) {
      // Measure
      fragment = HrStressRecordFragment()
      fragment.arguments = bundleOf("measure_result" to MeasureResult(min ?: 0, max))
    } else {
      // Manually
      fragment = NewHeartRateFragment.Factory.newInstance(false, min, true)
    }
    addFragment(fragment, binding.frgContainer.id, true)
  }

  override fun onEditRequested() {
    // Only an explicit true opens the manual form. A null record or flag falls through to the
    // measured-record form.
    if (viewModel.selectedRecord?.bloodPressure?.isManually == true) {
      addFragment(
          NewHeartRateManuallyFragment.Factory.newInstance(true, null), binding.frgContainer.id, true)
    } else {
      addFragment(
          NewHeartRateFragment.Factory.newInstance(true, null, false), binding.frgContainer.id, true)
    }
  }
}
