/*
 * Shows the detail of one BloodPressureRecord, which arrives in the launch intent under
 * key_detail, and replaces it when another record is selected. showDetailFragment stores the
 * record in HeartRateViewModel. Unless the activity is paused, it then removes any
 * HrStressRecordFragment, pops one back-stack entry and adds the detail. When paused,
 * pendingNavigation defers the add to onResume, which waits for lr0.h to be false. The pending
 * flag and the record are saved and restored across recreation.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.ui.base.BaseInterRewardFragment
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.binding.ActivityHeartRateStressDetailBinding
import app.binding.IncludeAdBinding
import extensions.addFragment
import extensions.removeFragment
import heartrate.HeartRateDetailFragment
import app.heartrate.HrStressRecordFragment
import app.heartrate.NewHeartRateFragment
import javax.inject.Inject
import app.model.BloodPressureRecord
import app.settings.AdSettings
import app.ui.stress.HeartRateAndStressDetailFragment
import dialog.BaseDetailActivity

class StressDetailActivity : BaseDetailActivity<ActivityHeartRateStressDetailBinding>(), NewHeartRateFragment.RecordListener {

     companion object IntentFactory {
        const val STATE_NONE = 0

        /**
         * The record goes under key_detail in the intent, which is the key setupView reads. The
         * saved-state bundle reuses key_detail for a Boolean, but the two bundles are separate.
         */
        fun createIntent(context: Context, wrapBlood: BloodPressureRecord): Intent {
            return Intent(context, StressDetailActivity::class.java).apply {
                putExtra("key_detail", wrapBlood)
            }
        }
    }

    override fun inflateBinding(): ActivityHeartRateStressDetailBinding {
        return ActivityHeartRateStressDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutAd(): IncludeAdBinding {
        return binding.layoutAd
    }

    val viewModel by viewModels<HeartRateViewModel>()
    @Inject
    lateinit var sharePref: AdSettings
    private var pendingNavigation = false

    override fun setupView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // On API 33 and above the typed getParcelableExtra is used. Below that, the untyped result
        // is cast with as?.
        val wrapBlood = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_detail", BloodPressureRecord::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_detail") as? BloodPressureRecord
        }

        showDetailFragment(wrapBlood!!)
    }

    fun getDetailFragment(): BaseInterRewardFragment<*> {
        // Uses the same rule as StressActivity. A stress of -1 gives the heart-rate-only detail,
        // and anything else, including a null record, gives the heart-rate-and-stress detail.
        return if (viewModel.record?.bloodPressure?.stress == -1) {
            HeartRateDetailFragment()
        } else {
            HeartRateAndStressDetailFragment()
        }
    }

    fun showDetailFragment(wrapBlood: BloodPressureRecord) {
        viewModel.record = wrapBlood
        pendingNavigation = true
        // While paused, nothing is swapped here. pendingNavigation stays true, and
        // onResume adds the fragment once lr0.h is false.
        if (!isPaused) {
            pendingNavigation = false
            val detailFragment = getDetailFragment()
            // The record list is found by the simple name of its class used as a tag. A null
            // result means no removal happens.
            var fragment = supportFragmentManager.findFragmentByTag(HrStressRecordFragment::class.java.simpleName)
            if (fragment != null) {
                fragment.removeFragment()
            }
            // Only one entry is popped, and only when one exists, so the new detail replaces the
            // previous one instead of stacking on it. For example, with one entry the count goes
            // from 1 to 0, then back to 1 after the add.
            if (supportFragmentManager.backStackEntryCount >= 1) {
                supportFragmentManager.popBackStack()
            }
            addFragment(detailFragment, binding.frameContainer.id, true)
        }
    }

    override fun onRecordSelected(selectedRecord: BloodPressureRecord) {
        // bloodPressure is set immediately, while the record itself is only set once
        // showDetailFragment runs inside runOnReady.
        viewModel.bloodPressure = selectedRecord.bloodPressure
        runOnReady {
            showDetailFragment(selectedRecord)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pendingNavigation = savedInstanceState.getBoolean("key_detail", false)
        val record = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("key_heart_rate", BloodPressureRecord::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("key_heart_rate") as? BloodPressureRecord
        }
        viewModel.updateRecord(record)
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigation) {
            // When lr0.h is true the flag stays set, and a later onResume retries the add.
            if (!lr0.h) {
                pendingNavigation = false
                val detailFragment = getDetailFragment()
                // Unlike showDetailFragment, this path does not remove the record list or pop the
                // back stack before adding.
                addFragment(detailFragment, binding.frameContainer.id, true)
            }
        }
        if (sharePref.isCacheExpired()) {
            binding.layoutAd.root.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the pending flag, so a detail queued while paused is still added after recreation.
        outState.putBoolean("key_detail", pendingNavigation)
        outState.putParcelable("key_heart_rate", viewModel.record)
    }

}
