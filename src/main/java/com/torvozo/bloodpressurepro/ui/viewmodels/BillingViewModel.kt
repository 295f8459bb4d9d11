package com.torvozo.bloodpressurepro.ui.viewmodels

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.billing2.BillingListener
import app.billing2.BillingRepository
import app.billing2.ProductInfo
import app.billing2.queryProducts
import app.ui.base.SavedStateViewModel
import com.android.billingclient.api.BillingFlowParams
import purchase.PurchaseState

/**
 * Maps BillingRepository callbacks onto LiveData and launches the Play purchase flow for
 * productId.
 */
class BillingViewModel(
    application: Application,
    private val provideBillingRepository: BillingRepository,
    savedStateHandle: SavedStateHandle
) : SavedStateViewModel(savedStateHandle) {
    val productDetails = MutableLiveData<List<ProductInfo>>()
    val purchases = MutableLiveData<List<String>>()
    val purchaseState: MutableLiveData<PurchaseState?> = MutableLiveData<PurchaseState?>()

    /**
     * Must equal the productId of one of the repository's productInfos, or launchBillingFlow
     * reports onServiceUnavailable and starts nothing.
     */
    var productId = "remove_ads_lifetime"

    /**
     * Each listener callback assigns LiveData.value, which must run on the main thread, so the
     * repository has to deliver these callbacks there.
     */
    init {
        provideBillingRepository.addListener(object : BillingListener {
            override fun onSetupFinished() {}
            override fun onSetupFailed() {
                purchaseState.value = PurchaseState.SetupFailed
            }

            override fun onPurchasesRestored(listPurchases: ArrayList<String>) {
                purchases.value = listPurchases
            }

            override fun onPurchasesUpdated(listProductDetails: ArrayList<ProductInfo>) {
                productDetails.value = listProductDetails
            }


            override fun onPurchaseFlowStarted(productInfo: ProductInfo?) {
                purchaseState.value = PurchaseState.FlowStarted()
            }

            override fun onUserCanceled() {
                purchaseState.value = PurchaseState.UserCancelled
            }

            override fun onServiceUnavailable() {
                purchaseState.value = PurchaseState.ServiceUnavailable
            }

        })
    }


    /**
     * Failures reach the caller in three ways: onServiceUnavailable on every repository listener
     * when no product or subscription offer is found, the BillingResult the client hands to the
     * repository's PurchasesUpdatedListener for client or launch failures, or a thrown exception
     * when the required product details are missing.
     */
    fun launchBillingFlow(activity: FragmentActivity) {
        val info = provideBillingRepository
            .productInfos
            .firstOrNull { it.productDetails.productId == productId }
        val listeners = provideBillingRepository.listeners
        // Every registered listener is notified, including the one added in init, so purchaseState
        // becomes ServiceUnavailable.
        if (info == null) {
            for (listener in listeners) {
                listener.onServiceUnavailable()
            }
            return
        } else {
            // Set before the checks below, and reset to null at the subscription check when no
            // offer token exists, so a failed launch leaves no product selected.
            provideBillingRepository.productInfo = info
            val params =
                BillingFlowParams.ProductDetailsParams.newBuilder()
            val productDetails = info.productDetails
            // A one-time product takes its offer token here; for "subs" it is replaced below by the
            // first subscription offer's token.
            params.setProductDetails(productDetails)

            val productType = productDetails.productType
            if (productType == "subs") {
                val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
                // Only the first subscription offer is used; any later offers are ignored.
                val offerDetails = subscriptionOfferDetails?.firstOrNull()
                val offerToken = offerDetails?.offerToken
                if (offerToken == null) {
                    provideBillingRepository.productInfo = null
                    for (listener in listeners) {
                        listener.onServiceUnavailable()
                    }
                    return
                } else {
                    params.setOfferToken(offerToken)
                }
            }
            val billingClient = provideBillingRepository.billingClient
            // The list always holds exactly one entry. Failures are reported by the client to the
            // repository's PurchasesUpdatedListener; a client that is not ready starts no flow.
            val productDetailsParamsList = listOf(params.build())
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Queries the product details again; the result reaches productDetails through the listener
     * added in init.
     */
    fun fetchProductDetails(activity: FragmentActivity) {
        provideBillingRepository.queryProducts()
    }

    // The repository and the purchase flow under the names the remove-ads and billing clicks use.
    val repository: BillingRepository get() = provideBillingRepository

    fun purchase(activity: FragmentActivity) = launchBillingFlow(activity)
}
