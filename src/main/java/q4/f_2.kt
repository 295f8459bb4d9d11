package q4

/** Play Billing's BillingResult, under the shrunk name R8-merged code takes. */
typealias f_2 = com.android.billingclient.api.BillingResult
