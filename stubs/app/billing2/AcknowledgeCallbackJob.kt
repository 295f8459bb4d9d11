// Stand-in for the acknowledge job that the R8-merged acknowledgePurchase branch of
// app/async/MultiListenerAdapter hands to its launcher stand-in; nothing calls that branch (the
// app acknowledges purchases through AcknowledgePurchaseJob in PurchasesQueryHandler).
package app.billing2

@Suppress("unused")
class AcknowledgeCallbackJob(val callback: AcknowledgeCallback?, val purchase: Any?, val completion: Any?)
