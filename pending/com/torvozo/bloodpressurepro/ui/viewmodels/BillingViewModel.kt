package com.torvozo.bloodpressurepro.ui.viewmodels

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.billing2.BillingListener
import app.billing2.BillingRepository
import app.billing2.ProductInfo
import app.ui.base.SavedStateViewModel
import billing.BillingFlowParams
import billing.BillingResponseCode
import billing.BillingResult
import billing.FlowFallbackTask
import billing.LaunchBillingFlowTask
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import playbilling.BillingLogger
import playbilling.ImmutableList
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
    val productDetails = MutableLiveData<List<ProductInfo>?>()
    val purchases = MutableLiveData<List<String?>?>()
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

            override fun onPurchasesRestored(listPurchases: ArrayList<String?>) {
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
     * when no product or subscription offer is found, billingClient.reportResult with a response
     * code for client or launch failures, or a thrown exception when the required product details
     * or offer token are missing.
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
                BillingFlowParams.ProductDetailsParams.Builder()
            val productDetails = info.productDetails
            params.productDetails = productDetails
            // A one-time product takes its token here; for "subs" it is replaced below by the
            // first subscription offer's token.
            productDetails.oneTimePurchaseOfferDetails?.also {
                params.offerToken = it.offerToken

            }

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
                    params.offerToken = offerToken
                }
            }
            val billingClient = provideBillingRepository.billingClient
            if (params.productDetails == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            // A one-time product without oneTimePurchaseOfferDetails leaves offerToken null and
            // ends here with a thrown exception, not a reported result.
            if (params.offerToken == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
            }
            // The list always holds exactly one entry, so the emptiness, same-type and
            // same-package checks below always pass; for several products they require one
            // productType (play_pass_subs excepted) and one packageName.
            val productDetailsParamsList = listOf(BillingFlowParams.ProductDetailsParams(params))
            val productDetailsParamsList1 = java.util.ArrayList(productDetailsParamsList)
            val containsProductDetails = !productDetailsParamsList1.isEmpty()
            if (!containsProductDetails) throw IllegalArgumentException("Details of the products must be provided.")
            val productDetailsParamsList2: BillingFlowParams.ProductDetailsParams? =
                productDetailsParamsList1[0]
            run {
                var i = 0
                while (i < productDetailsParamsList1.size) {
                    val productDetailsParams =
                        productDetailsParamsList1[i]
                    if (productDetailsParams == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (i != 0 && productDetailsParams.productDetails.productType != productDetailsParamsList2!!.productDetails.productType && productDetailsParams.productDetails.productType != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                    i++
                }
            }
            val packageName: String =
                productDetailsParamsList2!!.productDetails.jsonObject.optString("packageName")
            for (productDetailsParams in productDetailsParamsList1) {
                if (productDetailsParamsList2.productDetails.productType != "play_pass_subs" && productDetailsParams.productDetails.productType != "play_pass_subs" && packageName != productDetailsParams.productDetails.jsonObject.optString(
                        "packageName"
                    )
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flagBuilder: BillingFlowParams =
                BillingFlowParams()
            // True when the product JSON has a non-empty packageName. That counts as an extra
            // parameter below, so such a product fails with EXTRA_PARAMS_NOT_SUPPORTED on clients
            // without supportsExtraParams.
            flagBuilder.packageNameSet =
                containsProductDetails && !productDetailsParamsList1[0].productDetails.jsonObject.optString(
                    "packageName"
                ).isEmpty()
            flagBuilder.obfuscatedAccountId = null
            flagBuilder.obfuscatedProfileId = null
            val hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldSkuInfo && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }

            val subscriptionUpdateParams: BillingFlowParams.SubscriptionUpdateParams =
                BillingFlowParams.SubscriptionUpdateParams()
            // No subscription replacement: a null old token and prorationMode 0 keep both keys out
            // of the bundle.
            subscriptionUpdateParams.oldPurchaseToken = null
            subscriptionUpdateParams.prorationMode = 0
            flagBuilder.updateParams = subscriptionUpdateParams
            flagBuilder.skuDetails = ArrayList()
            flagBuilder.isOfferPersonalized = false
            flagBuilder.productDetailsParamsList = ImmutableList.copyOf(productDetailsParamsList1)

            // A client that is not ready gets SERVICE_DISCONNECTED and no flow is started.
            if (!billingClient.isReady) {
                billingClient.reportResult(BillingResponseCode.SERVICE_DISCONNECTED)
            } else {
                val skuDetailsList = ArrayList<SkuDetails?>()
                skuDetailsList.addAll(flagBuilder.skuDetails)
                val productDetailsParamsList3 = flagBuilder.productDetailsParamsList
                val skuDetails: SkuDetails? = skuDetailsList.firstOrNull()
                val productDetailsParams: BillingFlowParams.ProductDetailsParams? =
                    productDetailsParamsList3.firstOrNull()
                // Unreachable: the SkuDetails list set above is always empty
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                val firstProductDetails = productDetailsParams!!.productDetails
                val productId1: String =
                    firstProductDetails.productId
                val productType3 = firstProductDetails.productType
                // Capability checks run in this order and only the first failing one is reported.
                if (productType3 == "subs" && !billingClient.supportsSubscriptions) {
                    BillingLogger.logWarn("BillingClient", "Current client doesn't support subscriptions.")
                    billingClient.reportResult(BillingResponseCode.SUBSCRIPTIONS_NOT_SUPPORTED)
                } else if ((flagBuilder.obfuscatedAccountId != null || flagBuilder.obfuscatedProfileId != null || subscriptionUpdateParams.prorationMode != 0 || flagBuilder.packageNameSet || flagBuilder.isOfferPersonalized) &&
                    !billingClient.supportsExtraParams
                ) {
                    BillingLogger.logWarn(
                        "BillingClient",
                        "Current client doesn't support extra params for buy intent."
                    )
                    billingClient.reportResult(BillingResponseCode.EXTRA_PARAMS_NOT_SUPPORTED)
                } else if (skuDetailsList.size > 1 && !billingClient.supportsMultiItem) {
                    BillingLogger.logWarn(
                        "BillingClient",
                        "Current client doesn't support multi-item purchases."
                    )
                    billingClient.reportResult(BillingResponseCode.MULTI_ITEM_NOT_SUPPORTED)
                } else if (!productDetailsParamsList3.isEmpty() && !billingClient.supportsProductDetails) {
                    BillingLogger.logWarn(
                        "BillingClient",
                        "Current client doesn't support purchases with ProductDetails."
                    )
                    billingClient.reportResult(BillingResponseCode.PRODUCT_DETAILS_NOT_SUPPORTED)
                } else {
                    val handler = billingClient.uiThreadHandler
                    val future: Future<*>
                    // Without extra-param support, the fallback task below is given only the
                    // product id and type, with no bundle.
                    if (billingClient.supportsExtraParams) {
                        val shouldEnablePendingPurchases = billingClient.supportsPendingPurchases
                        val pendingPurchasesPrepaid = billingClient.supportsPendingPurchasesPrepaid
                        val isAlternativeBillingEnabled =
                            billingClient.enableAlternativeBilling
                        val bundle = Bundle()
                        bundle.putString(
                            "playBillingLibraryVersion",
                            billingClient.playBillingLibraryVersion
                        )
                        val prorationMode = subscriptionUpdateParams.prorationMode
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode)
                        }
                        if (!TextUtils.isEmpty(flagBuilder.obfuscatedAccountId)) {
                            bundle.putString(
                                "accountId",
                                flagBuilder.obfuscatedAccountId
                            )
                        }
                        if (!TextUtils.isEmpty(flagBuilder.obfuscatedProfileId)) {
                            bundle.putString(
                                "obfuscatedProfileId",
                                flagBuilder.obfuscatedProfileId
                            )
                        }
                        if (flagBuilder.isOfferPersonalized) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList(
                                "skusToReplace",
                                java.util.ArrayList(
                                    Arrays.asList(
                                        *arrayOf<String?>(
                                            null
                                        )
                                    )
                                )
                            )
                        }
                        if (!TextUtils.isEmpty(
                                subscriptionUpdateParams.oldPurchaseToken
                            )
                        ) {
                            bundle.putString(
                                "oldSkuPurchaseToken",
                                subscriptionUpdateParams.oldPurchaseToken
                            )
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null)
                        }
                        // Pending purchases are requested only when both pending flags are
                        // supported.
                        if (shouldEnablePendingPurchases && pendingPurchasesPrepaid) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        if (isAlternativeBillingEnabled) {
                            bundle.putBoolean("enableAlternativeBilling", true)
                        }
                        if (!skuDetailsList.isEmpty()) {
                            val skuDetailsTokens: ArrayList<String> = ArrayList()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            val skuDetailsIterator = skuDetailsList.iterator()
                            if (skuDetailsIterator.hasNext()) {
                                skuDetailsIterator.next()
                                throw NullPointerException()
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (skuDetailsList.size > 1) {
                                val additionalSkus: ArrayList<String> = ArrayList(
                                    skuDetailsList.size - 1
                                )
                                val additionalSkuTypes: ArrayList<String> = ArrayList(
                                    skuDetailsList.size - 1
                                )
                                if (1 < skuDetailsList.size) {
                                    skuDetailsList[1]
                                    throw NullPointerException()
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            // Capacity is size - 1 because the first product is sent as
                            // productId1, not as an additional SKU; with one product both lists
                            // stay empty and are not put.
                            val additionalSkus: ArrayList<String> = ArrayList(
                                productDetailsParamsList3.size - 1
                            )
                            val additionalSkuTypes: ArrayList<String> = ArrayList(
                                productDetailsParamsList3.size - 1
                            )
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            // Every product adds its offerToken, which is non-null by the check
                            // above, so SKU_OFFER_ID_TOKEN_LIST is always written in this branch.
                            // With one product: offerIdTokens has 1 entry and additionalSkus has
                            // 0.
                            for (i in 0 until productDetailsParamsList3.size) {
                                val currentParams =
                                    productDetailsParamsList3[i]
                                val productDetails1 = currentParams.productDetails
                                // Empty skuDetailsTokens and blank docIds are skipped, so those
                                // keys are put only when at least one product supplies a value.
                                if (!productDetails1.skuDetailsToken.isEmpty()) {
                                    skuDetailsTokens.add(productDetails1.skuDetailsToken)
                                }
                                offerIdTokens.add(currentParams.offerToken)
                                val docId = productDetails1.serializedDocId
                                if (!TextUtils.isEmpty(docId)) {
                                    serializedDocIds.add(docId)
                                }

                                if (i > 0) {
                                    additionalSkus.add(productDetailsParamsList3[i].productDetails.productId)
                                    additionalSkuTypes.add(productDetailsParamsList3[i].productDetails.productType)
                                }
                            }
                            bundle.putStringArrayList(
                                "SKU_OFFER_ID_TOKEN_LIST",
                                offerIdTokens
                            )
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }

                            if (!serializedDocIds.isEmpty()) {
                                bundle.putStringArrayList(
                                    "SKU_SERIALIZED_DOCID_LIST",
                                    serializedDocIds
                                )
                            }


                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }
                        // Because the token list is always present here, a client without
                        // supportsOfferIdToken always stops with OFFER_ID_NOT_SUPPORTED.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.supportsOfferIdToken) {
                            billingClient.reportResult(BillingResponseCode.OFFER_ID_NOT_SUPPORTED)
                            return
                        }

                        if (skuDetails != null) {
                            throw NullPointerException()
                        }
                        val launchProductDetails = productDetailsParams.productDetails
                        val hasSkuPackageName: Boolean
                        if (!TextUtils.isEmpty(launchProductDetails.jsonObject.optString("packageName"))) {
                            bundle.putString(
                                "skuPackageName",
                                launchProductDetails.jsonObject.optString(
                                    "packageName"
                                )
                            )
                            hasSkuPackageName = true
                        } else {
                            hasSkuPackageName = false
                        }

                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null)
                        }

                        // When the launching activity carries a PROXY_PACKAGE extra, its name and
                        // version are forwarded. A failed version lookup stores "package not
                        // found" instead of aborting the launch.
                        val intent: Intent? = activity.intent
                        if (intent == null) {
                            BillingLogger.logWarn(
                                "BillingClient",
                                "Activity's intent is null."
                            )
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                bundle.putString(
                                    "proxyPackageVersion",
                                    billingClient.context.packageManager.getPackageInfo(
                                        proxyPackage!!,
                                        0,
                                    ).versionName
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString(
                                    "proxyPackageVersion",
                                    "package not found"
                                )
                            }
                        }
                        // Takes the first level whose check passes, in the order 17, 15, 9, 6. For
                        // example, a product-details client with a non-empty list always gets 17.
                        val billingApiVersion = if (billingClient.supportsProductDetails && !productDetailsParamsList3.isEmpty()) {
                            17
                        } else if (billingClient.supportsSkuPackageName && hasSkuPackageName) {
                            15
                        } else if (billingClient.supportsPendingPurchases) {
                            9
                        } else {
                            6
                        }

                        // The task is given 5000 ms, and future.get below also waits at most 5000
                        // ms, blocking the calling thread for that long.
                        future = billingClient.executeAsync(
                            LaunchBillingFlowTask(
                                billingClient,
                                billingApiVersion,
                                productId1,
                                productType3,
                                flagBuilder,
                                bundle
                            ), 5000L, null, handler
                        )
                    } else {
                        future = billingClient.executeAsync(
                            FlowFallbackTask(
                                billingClient,
                                productId1,
                                productType3
                            ), 5000L, null, handler
                        )
                    }
                    try {
                        val bundle =
                            future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        val responseCode = BillingLogger.getResponseCode(bundle, "BillingClient")
                        val debugMessage = BillingLogger.getDebugMessage(bundle, "BillingClient")
                        // Only 0 continues. Any other code is reported with its debug message and
                        // no activity is started.
                        if (responseCode != 0) {
                            BillingLogger.logWarn(
                                "BillingClient",
                                "Unable to buy item, Error response code: $responseCode"
                            )
                            val resultToReport = BillingResult()
                            resultToReport.responseCode = responseCode
                            resultToReport.debugMessage = debugMessage
                            billingClient.reportResult(resultToReport)
                            return
                        }
                        val intent = Intent(
                            activity,
                            ProxyBillingActivity::class.java
                        )
                        // A null bundle fails on the !! assertion, is caught by the generic
                        // handler below and is reported as SERVICE_DISCONNECTED.
                        intent.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                        activity.startActivity(intent)
                    } catch (e: TimeoutException) { // Timeout of future.get

                        BillingLogger.logWarnWithThrowable(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            e
                        )
                        billingClient.reportResult(BillingResponseCode.SERVICE_TIMEOUT)
                        return
                    } catch (e: CancellationException) {
                        BillingLogger.logWarnWithThrowable(
                            "BillingClient",
                            "Time out while launching billing flow. Try to reconnect",
                            e,
                        )
                        billingClient.reportResult(BillingResponseCode.SERVICE_TIMEOUT)
                        return
                    } catch (e: Exception) {
                        BillingLogger.logWarnWithThrowable(
                            "BillingClient",
                            "Exception while launching billing flow. Try to reconnect",
                            e,
                        )
                        billingClient.reportResult(BillingResponseCode.SERVICE_DISCONNECTED)
                        return
                    }
                }
            }
        }


    }

}
