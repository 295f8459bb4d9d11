package app.billing2

import com.android.billingclient.api.ProductDetails

/**
 * Called once per query; an empty id list yields an empty list.
 */
fun interface ProductDetailsListener {
    /**
     * Receives the product details returned for one product type.
     */
    fun onProductDetails(productList: List<ProductDetails>)
}
