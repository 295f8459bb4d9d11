/*
 * Shows a purchase screen with a lifetime and a monthly product, stores the chosen product id in
 * the view model, and starts the purchase through the view model's billing flow. On setup it
 * preselects the lifetime option and shows either the options or an error layout, depending on
 * whether the app reports billing as available. Observers fill in prices from the loaded product
 * details, show a success dialog or a toast for purchase results, and scan owned purchases to
 * record premium state in the app. When an owned purchase matches a known product, the screen
 * moves to VipActivity.
 */
package com.torvozo.bloodpressurepro.ui.activities.billing

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import app.billing.HiltBillingActivity
import app.binding.ActivityBillingBinding
import app.iap.PurchaseProducts
import purchase.PurchaseState
import app.purchase.PurchaseSuccessDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel
import extensions.showToastText

class BillingActivity : HiltBillingActivity<ActivityBillingBinding>(), PurchaseSuccessDialog.DismissListener {

    /**
     * productId on this view model holds the selected option's id; only selectLifetimeOption and
     * the monthly click handler write it.
     */
    val viewModel: BillingViewModel by viewModels()

    /** The view model under the name the purchase click uses. */
    val billingHelper: BillingViewModel get() = viewModel

    override fun inflateBinding() = ActivityBillingBinding.inflate(layoutInflater)

    override fun setupViews(savedInstanceState: Bundle?) {

        setLightStatusBar(R.color.white,false)

        // Preselecting lifetime means productId is already set before the first Buy Now click.
        selectLifetimeOption()

        binding.tvSubManager2.movementMethod = LinkMovementMethod.getInstance()

        updateBillingVisibility()

    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnLifeTime.setOnClickListener { selectLifetimeOption() }
        // This mirrors selectLifetimeOption: it clears the four lifetime views and selects the
        // four monthly views, so one option at a time shows as chosen. It leaves tvPrice's
        // one-time text unchanged.
        binding.btnMonthly.setOnClickListener {
            viewModel.productId = "premium_user_monthly"
            binding.btnLifeTime.isSelected = false
            binding.tvTitleLifeTime.isSelected = false
            binding.tvPriceLifeTime.isSelected = false
            binding.tvDesLifeTime.isSelected = false

            binding.btnMonthly.isSelected = true
            binding.tvTitleMonthly.isSelected = true
            binding.tvPriceMonthly.isSelected = true
            binding.tvDesMonthly.isSelected = true
        }
        binding.btnBuyNow.setOnClickListener { viewModel.launchBillingFlow(this) }
        binding.btnTryAgain.setOnClickListener { updateBillingVisibility() }
    }

    override fun observeViewModel() {
        // Any emission hides the loading layout. An empty list switches to the error layout, while
        // a single missing product only leaves its price text unchanged.
        viewModel.productDetails.observe(this) { details ->
            binding.layoutLoading.visibility = View.GONE

            if (details.isNotEmpty()) {
                // This looks up the monthly product, despite the variable's name.
                val yearPrice = details.firstOrNull { it.productDetails.productId == "premium_user_monthly" }
                yearPrice?.let { binding.tvPriceMonthly.text = it.formattedPrice }

                val lifetimePrice = details.firstOrNull { it.productDetails.productId == "remove_ads_lifetime" }
                lifetimePrice?.let { binding.tvPriceLifeTime.text = it.formattedPrice }
            } else {
                binding.layoutBilling.visibility = View.INVISIBLE
                binding.layoutError.visibility = View.VISIBLE
            }
        }

        // Only Success and Failed are handled. Success sets the premium state to true at once,
        // without waiting for the purchases list.
        viewModel.purchaseState.observe(this) { state ->

            if (state is PurchaseState.Success) {
                val dialog = PurchaseSuccessDialog()
                dialog.show(supportFragmentManager, PurchaseSuccessDialog::class.java.name)
                App.instance.setDataState(true)
            } else if (state is PurchaseState.Failed) {
                showToastText(getString(R.string.transaction_failed))
            }
        }

        // Each emission overwrites the stored state. For example, a list holding one id from ids2
        // sets true and opens VipActivity, while an empty list stores false.
        viewModel.purchases.observe(this) { listPurchase ->
            // Any owned product from the known product lists unlocks premium
            val idsListWantCheck = PurchaseProducts.ids1 + PurchaseProducts.ids2 + PurchaseProducts.ids3
            var isPurchased = false
            for (purchase in listPurchase) {
                // Each element of listPurchase is compared directly against the combined id list,
                // so elements must have the same type as those ids to match.
                if (idsListWantCheck.contains(purchase)) {
                    isPurchased = true
                    break
                }
            }
            App.instance.setDataState(isPurchased)

            if (isPurchased) {
                startActivity(
                    Intent(
                        this@BillingActivity,
                        VipActivity::class.java
                    )
                )
                // Finishing removes the billing screen, so Back from VipActivity does not return
                // here.
                finish()
            }
        }
    }

    /**
     * This check runs only at setup and on Try Again; loading product details does not call it.
     */
    fun updateBillingVisibility() {
        // Shows the error layout instead of the purchase options when billing is unavailable
        if (!App.instance.isBillingAvailable) {
            binding.layoutBilling.visibility = View.INVISIBLE
            binding.layoutError.visibility = View.VISIBLE
        } else {
            binding.layoutBilling.visibility = View.VISIBLE
            binding.layoutError.visibility = View.INVISIBLE
        }
    }

    fun selectLifetimeOption() {
        viewModel.productId = "remove_ads_lifetime"
        binding.btnLifeTime.isSelected = true
        binding.tvTitleLifeTime.isSelected = true
        binding.tvPriceLifeTime.isSelected = true
        binding.tvDesLifeTime.isSelected = true

        binding.btnMonthly.isSelected = false
        binding.tvTitleMonthly.isSelected = false
        binding.tvPriceMonthly.isSelected = false
        binding.tvDesMonthly.isSelected = false

        binding.tvPrice.text = getString(R.string.once_time)

    }

    /**
     * Called when the success dialog is dismissed, this leads to the same VipActivity as a
     * detected owned purchase.
     */
    override fun onClose() {
        startActivity(
            Intent(
                this@BillingActivity,
                VipActivity::class.java
            )
        )
        finish()
    }


    /** Makes sure the purchase options or the error layout show before products are queried again. */
    fun prepareCheckout() = updateBillingVisibility()

    /** The lifetime option, the counterpart of the monthly one. */
    fun handleSecondaryClick() = selectLifetimeOption()

    companion object {
        const val DEFAULT_INDEX=0
        const val defaultFlag = DEFAULT_INDEX
    }

}
