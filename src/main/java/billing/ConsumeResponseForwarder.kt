/*
 * Implements the billing library's consume callback by completing the given deferred with the
 * billing result and purchase token it receives.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import kotlinx.coroutines.CompletableDeferred

class ConsumeResponseForwarder(
    private val results: CompletableDeferred<ConsumeResult>
) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // complete only takes effect the first time, so a repeated callback cannot replace the
        // first result.
        results.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
