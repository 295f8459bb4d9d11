/*
 * Shows a remove-ads purchase dialog backed by a fragment-scoped BillingViewModel. initView logs
 * an analytics event and sets the billing and error panels from the app-wide data-state flag.
 * initObservers then reacts to loaded product details (price or error panel), to purchase results
 * (success dialog or failure message) and to the purchase list, which rewrites that same flag.
 */
package app.purchase

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import app.billing.ProductIds
import purchase.PurchaseState
import app.billing2.ProductInfo
import app.binding.DialogRemoveAdsNewBinding
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel
import extensions.hide
import app.settings.AdSettings
import extensions.invisible
import extensions.show

class RemoveAdsDialogFragment : BaseDialogFragment<ViewBinding>() {

    val billingViewModel: BillingViewModel by viewModels()

    lateinit var sharePref: AdSettings

    companion object {
        const val ZERO: Int = 0
    }


    override fun initObservers() {
        // The loading panel is hidden on every emission. An empty list means no product loaded, so
        // the error panel with its retry button replaces the billing panel; otherwise only the
        // price at index 0 is shown.
        billingViewModel.productDetails.observe(this) { productDetails: List<ProductInfo> ->
            val safeBinding = binding as DialogRemoveAdsNewBinding
            safeBinding.layoutLoading.hide()
            if (productDetails.isEmpty()) {
                safeBinding.layoutBilling.invisible()
                safeBinding.layoutError.show()
            } else {
                val firstProduct = productDetails[ZERO]
                safeBinding.tvPrice.text = firstProduct.formattedPrice
            }
        }

        // On Success the follow-up dialog is shown on the activity's fragment manager, not as a
        // child of this dialog, and the app flag is set true before this dialog dismisses. A null
        // state does nothing.
        billingViewModel.purchaseState.observe(this) { pState: PurchaseState? ->
            val success = pState is PurchaseState.Success
            if (success) {
                val successDialog = PurchaseSuccessNewDialog()
                successDialog.arguments = Bundle(0)
                successDialog.showDialog(
                    requireActivity().supportFragmentManager,
                    PurchaseSuccessNewDialog::class.java.name
                )
                App.instance.setDataState(true)
                dismiss()
            } else if (pState is PurchaseState.Failed) {
                lr0.f(this, getString(R.string.str_str_transaction_failed_title))
            }
        }

        // Recomputes the flag from scratch: e.g. a list holding only one unrelated id sets it
        // false, clearing an earlier true.
        billingViewModel.purchases.observe(this) { purchases: List<String> ->
            Log.d("log_test_123", "initObserver: ${purchases.size}")
            // Any purchase that matches one of the known remove-ads product ids counts
            val isAnyRemoveAdsPlanPurchased = purchases.any { purchase: String ->
                listOf(ProductIds.PRODUCT_WEEKLY_AD_BLOCK, ProductIds.PRODUCT_MONTHLY_AD_BLOCK, ProductIds.PRODUCT_YEARLY_AD_BLOCK).flatten().contains(purchase)
            }
            App.instance.setDataState(isAnyRemoveAdsPlanPurchased)
        }

    }

    override fun initClickListeners() = with(binding as DialogRemoveAdsNewBinding) {
        ivClose.setOnClickListener { dismiss() }
        // The fetch result comes back through the productDetails observer above.
        btnTryAgain.setOnClickListener { billingViewModel.fetchProductDetails(requireActivity()) }
        btnBuyNow.setOnClickListener {
            dismiss()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(requireContext(), "RemoveAds")
        updateVisibility()
    }

    /**
     * Reads the flag once and does not observe it. True shows billing and hides the error panel;
     * false does the reverse.
     */
    fun updateVisibility() {
        val binding = this.binding as DialogRemoveAdsNewBinding
        val isHide: Boolean = App.instance.dataStateFlag

        if (isHide) {
            binding.layoutBilling.visibility = View.VISIBLE
            binding.layoutError.visibility = View.INVISIBLE
        } else {
            binding.layoutBilling.visibility = View.INVISIBLE
            binding.layoutError.visibility = View.VISIBLE
        }
    }


    override fun createBinding(): ViewBinding = DialogRemoveAdsNewBinding.inflate(layoutInflater)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
