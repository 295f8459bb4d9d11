package listeners

import app.billing2.AcknowledgeCallback
import app.billing2.AcknowledgePurchaseJob
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands Play Billing's answer to an acknowledge request on to callback, on the main thread.
 */
class AcknowledgeResponseListener(private val callback: AcknowledgeCallback?) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        CoroutineScope(Dispatchers.Main).launch {
            AcknowledgePurchaseJob.AcknowledgeCallbackJob(callback, billingResult).run()
        }
    }
}
