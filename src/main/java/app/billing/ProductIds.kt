package app.billing

/**
 * Product ids of the remove-ads plans offered by RemoveAdsDialogFragment, one list per period.
 */
object ProductIds {
    val PRODUCT_WEEKLY_AD_BLOCK: List<String> = listOf("remove_ads_weekly")
    val PRODUCT_MONTHLY_AD_BLOCK: List<String> = listOf("remove_ads_monthly")
    val PRODUCT_YEARLY_AD_BLOCK: List<String> = listOf("remove_ads_yearly")
}
