/*
 * Passes a purchases-updated result to the repository's listeners according to the response code.
 * Code 0 calls onPurchaseFlowStarted with the stored productInfo and then launches a restore job
 * for the purchases on IO. Codes 1, 6 and 7 map to onUserCanceled, onSetupFailed and
 * onServiceUnavailable. With a null or empty list, or any other code, nothing is sent, and
 * productInfo is cleared in every case.
 */
package app.billing2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchasesUpdatedJob(
    private val repository: BillingRepository,
    private val result: BillingResult,
    private val purchases: List<Purchase>?
) {
    fun run() {
        val outer = repository
        val billingResult = result
        val purchaseList = purchases
        if (purchaseList != null) {
            if (!purchaseList.isEmpty()) {
                val responseCode = billingResult.responseCode
                when (responseCode) {
                    0 -> {
                        for (listener: BillingListener in outer.listeners) {
                            listener.onPurchaseFlowStarted(outer.productInfo)
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            // The launched coroutine's own scope is passed to the restore job.
                            PurchasesRestoreJob(this, purchaseList, outer).run()
                        }
                    }
                    1 -> {
                        for (listener: BillingListener in outer.listeners) {
                            listener.onUserCanceled()
                        } }
                    6 -> {
                        for (listener: BillingListener in outer.listeners) {
                            listener.onSetupFailed()
                        } }
                    7 -> {
                        for (listener: BillingListener in outer.listeners) {
                            listener.onServiceUnavailable()
                        } }
                }
            }
        }
        // Clearing happens after dispatch, so listeners at code 0 still receive the stored value,
        // and the next result starts with none.
        outer.productInfo = null
    }
}
