package purchase

/**
 * What BillingViewModel reports about the billing client and the purchase flow. Premium itself is
 * decided from the owned purchases (BillingViewModel.purchases), not from these states.
 */
sealed class PurchaseState {
    object SetupFailed : PurchaseState()

    class FlowStarted : PurchaseState()

    object UserCancelled : PurchaseState()

    object ServiceUnavailable : PurchaseState()

    object Success : PurchaseState()

    object Failed : PurchaseState()
}
