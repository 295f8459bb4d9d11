package app.billing2

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import listeners.AcknowledgeResponseListener

class AcknowledgePurchaseJob(
    private val purchase: Purchase,
    private val billingClient: q4.a_2,
    private val callback: AcknowledgeCallback?
) {
    fun run() {
        // The "token" field wins; "purchaseToken" is read only when it is absent.
        val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = ia.c_2()
        params.a = purchaseToken
        val responseListener = AcknowledgeResponseListener(callback)
        val client = billingClient as q4.b_2
        // Checks run in order; the first failing one reports its single result to the listener and
        // stops.
        if (!client.F()) {
            responseListener.f(q4.c0_2.j)
        } else if (TextUtils.isEmpty(params.a)) {
            n8.i_2.f("BillingClient", "Please provide a valid purchase token.")
            responseListener.f(q4.c0_2.g)
        } else if (!client.l) {
            responseListener.f(q4.c0_2.b)
        } else if (client.K(q4.q(client, params, responseListener), 30000L, q4.r_2(responseListener, 0), client.H()) == null) {
            responseListener.f(client.J())
        }
    }

    class AcknowledgeCallbackJob (
        private val callback: AcknowledgeCallback?,
        private val billingResult: q4.f_2
    ) {
        /**
         * onAcknowledged fires whatever the response code; a null callback does nothing.
         */
        fun run() {
            val ackCallback = callback
            if (ackCallback != null) {
                val responseCode = billingResult.a
            }
            ackCallback?.onAcknowledged()
        }
    }
}
