package app.billing2

/**
 * Receives purchase tokens only, one list per product type.
 */
fun interface PurchasesListener {
    /**
     * Receives the purchases found for one product type.
     */
    fun onPurchases(purchases: ArrayList<String>)
}
