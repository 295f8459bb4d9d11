/*
 * Callbacks through which billing code reports setup, purchase-flow, restore and error events to
 * interested parties.
 */
package app.billing2

interface BillingListener {
    fun onPurchasesUpdated(purchases: ArrayList<ProductInfo>)

    fun onPurchaseFlowStarted(info: ProductInfo?)

    fun onPurchasesRestored(purchases: ArrayList<String>)

    fun onSetupFinished()

    fun onServiceUnavailable()

    fun onSetupFailed()

    fun onUserCanceled()
}
