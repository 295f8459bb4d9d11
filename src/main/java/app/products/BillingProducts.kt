package app.products

/**
 * Play Billing product ids that BillingRepository queries: the lifetime remove-ads product is a
 * one-time (in-app) purchase, the premium plan a subscription. None is consumable.
 */
object BillingProducts {
    val inAppProductIds: List<String> = listOf("remove_ads_lifetime")
    val subscriptionProductIds: List<String> = listOf("premium_user_monthly")
    val consumableProductIds: List<String> = emptyList()
}
