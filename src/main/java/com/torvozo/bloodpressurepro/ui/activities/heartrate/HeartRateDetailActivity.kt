/*
 * Shows one heart-rate record in detail. The record from the launching intent goes into
 * HeartRateViewModel.selectedDetail, and HeartRateDetailFragment is pushed into frameContainer. A
 * record picked in NewHeartRateFragment replaces the detail after showAdThen, and an edit request
 * pushes an edit form on top. A detail due while paused is marked pending in detailShown and added
 * by onResume. The flag and the selected record survive recreation through the saved-state bundle.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.binding.ActivityHeartRateStressDetailBinding
import app.binding.IncludeAdBinding
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.addFragment
import heartrate.HeartRateDetailFragment
import app.heartrate.NewHeartRateFragment
import app.heartrate.NewHeartRateManuallyFragment
import heartratebase.BaseHeartRateActivity
import javax.inject.Inject
import app.settings.AdSettings
import app.model.BloodPressureRecord

@AndroidEntryPoint
class HeartRateDetailActivity : BaseHeartRateActivity<ActivityHeartRateStressDetailBinding>(),
    NewHeartRateFragment.RecordListener,
    HeartRateDetailFragment.OnEditListener,
    NewHeartRateManuallyFragment.HeartRateSelectListener {

    private val viewModel: HeartRateViewModel by viewModels()
    /**
     * True only while a detail is waiting to be added because the activity was paused.
     */
    private var detailShown = false
    /**
     * Assigned in initView; reading it before then throws.
     */
    lateinit var wrapBlood: BloodPressureRecord

    @Inject
    lateinit var sharePref: AdSettings

    override fun inflateBinding(): ActivityHeartRateStressDetailBinding {
        return ActivityHeartRateStressDetailBinding.inflate(layoutInflater)
    }

    override fun provideAdLayout(): IncludeAdBinding {
        return requireBinding().layoutAd
    }

    override fun initView(savedInstanceState: Bundle?) {


        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The typed getParcelableExtra exists only from API 33, so older versions use the untyped
        // call with a safe cast. The !! makes a missing or non-record extra throw, so start this
        // screen through createIntent.
        wrapBlood =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("key_detail", BloodPressureRecord::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("key_detail") as? BloodPressureRecord
            }!!

        // Passing false means the first display skips onDetailReset. After recreation the
        // fragment manager restores the detail itself, and it needs a record before
        // onRestoreInstanceState brings back the saved one.
        if (savedInstanceState == null) showDetail(wrapBlood, false)
        else if (viewModel.selectedDetail == null) viewModel.selectedDetail = wrapBlood
    }

    override fun initListeners() {
    }

    override fun initObservers() {

    }


    /**
     * ad true means a detail is already showing, so it is popped before the new one is added and
     * details replace each other rather than stack.
     */
    private fun showDetail(detail: BloodPressureRecord, ad: Boolean) {
        viewModel.selectedDetail = detail
        detailShown = true

        // While paused, the detail is shown from onResume instead
        if (!isPaused) {
            // Cleared because the fragment is added right now; while paused it stays true for
            // onResume.
            detailShown = false
            if (ad) {
                onDetailReset()
            }
            addFragment(
                HeartRateDetailFragment(),
                requireBinding().frameContainer.id,
                true
            )
        }
    }

    /**
     * Takes the detail on screen off the back stack before the newly picked one is added.
     */
    private fun onDetailReset() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Closes the screen on top, the edit form.
     */
    fun closeFragment() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The view model gets the record's bloodPressure at once; the detail swap waits for the
     * showAdThen callback.
     */
    override fun onRecordSelected(record: BloodPressureRecord) {
        val checkHeartRate = record.bloodPressure

        viewModel.selectHeartRate(checkHeartRate)

        showAdThen { showDetail(record, true) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        detailShown = savedInstanceState.getBoolean("key_detail", false)

        // Same version split as in initView. Without a saved record the cast yields null, and that
        // null is still passed to restoreDetail.
        val record =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("key_heart_rate", BloodPressureRecord::class.java)
            } else {
                savedInstanceState.getParcelable<Parcelable>("key_heart_rate") as? BloodPressureRecord
            }

        viewModel.restoreDetail(record)
    }

    override fun onResume() {
        super.onResume()

        // A pending detail always pops the top entry first, like showDetail with ad true. While
        // lr0.h is true nothing happens, and the flag stays set for a later resume.
        if (detailShown && !lr0.h) {
            detailShown = false
            onDetailReset()
            addFragment(
                HeartRateDetailFragment(),
                requireBinding().frameContainer.id,
                true
            )
        }

        // Once isCacheExpired reports true the ad area is hidden; nothing here shows it again.
        if (sharePref.isCacheExpired())
            requireBinding().layoutAd.root.visibility = View.GONE

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match those read in onRestoreInstanceState; selectedDetail may be null.
        outState.putBoolean("key_detail", detailShown)
        outState.putParcelable("key_heart_rate", viewModel.selectedDetail)
    }

    /**
     * The form follows the launching record wrapBlood, not viewModel.selectedDetail. isManually
     * picks NewHeartRateManuallyFragment, otherwise NewHeartRateFragment, each pre-filled with
     * that record's pulse and pushed over the detail.
     */
    override fun onEditRequested() {
        val manual = wrapBlood.bloodPressure.isManually
        val curRecord = wrapBlood.bloodPressure
        if (manual) {
            addFragment(
                NewHeartRateManuallyFragment.Factory.newInstance(
                    true,
                    curRecord.pulse
                ),
                requireBinding().frameContainer.id,
                true
            )
        } else {
            addFragment(
                NewHeartRateFragment.Factory.newInstance(
                    true,
                    curRecord.pulse,
                    false
                ),
                requireBinding().frameContainer.id,
                true
            )
        }
    }

    companion object DetailIntentBuilder {
        /**
         * Stores the record under "key_detail", the key initView reads with !!.
         */
        fun createIntent(context: Context, wrapBlood: BloodPressureRecord): Intent {
            return Intent(context, HeartRateDetailActivity::class.java).putExtra(
                "key_detail",
                wrapBlood
            )
        }
    }
}
