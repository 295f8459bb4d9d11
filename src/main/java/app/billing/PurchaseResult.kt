package app.billing

// A Play Billing purchase under the name the merged billing listener uses.
typealias PurchaseResult = com.android.billingclient.api.Purchase
