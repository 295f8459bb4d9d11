/*
 * Sets up the VIP screen: the binding is inflated from ActivityVipBinding, the status bar is set
 * to white, the subscription text's links become tappable, the back button gets a
 * ShareClickListener, and purchases are observed on BillingViewModel.
 */
package com.torvozo.bloodpressurepro.ui.activities.billing

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import app.billing.HiltVipActivity
import app.billing.ShareClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.bloodpressuretracker.heartrate.healthly.databinding.ActivityVipBinding
import com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipActivity : HiltVipActivity<ActivityVipBinding>() {
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * The view model is scoped to this activity and created lazily on first access.
     */
    private val viewModel: BillingViewModel by viewModels()

    override fun inflateBinding(): ActivityVipBinding = ActivityVipBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white, false)
        // LinkMovementMethod makes link spans in tvSubManager react to taps.
        binding.tvSubManager.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(ShareClickListener(this, 0))
    }

    override fun observeViewModel() {
        // With this activity as lifecycle owner, purchase updates arrive only while it is at least
        // started.
        viewModel.purchases.observe(this) {
        }
    }
}
