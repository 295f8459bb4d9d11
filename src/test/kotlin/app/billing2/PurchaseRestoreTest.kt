package app.billing2

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Purchases Play reports as owned reach App's billing listener through PurchasesQueryHandler, as
 * the repository's purchase query hands them on. Play can't answer here, so the test hands the
 * handler Play's answer and passes the owned ids to the repository's listeners (App's among them).
 */
@RunWith(AppTestRunner::class)
class PurchaseRestoreTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = app.billingRepository

    private fun playAnswers(vararg purchases: Purchase) =
        PurchasesQueryHandler(repository, repository.billingClient) { owned ->
            repository.listeners.forEach { it.onPurchasesRestored(owned) }
        }.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), purchases.toList())

    private fun purchase(state: Int) = Purchase(
        """{"productId":"remove_ads_lifetime","purchaseState":$state,"purchaseToken":"token","acknowledged":true}""", "signature"
    )

    @Test
    fun restoredRemoveAdsPurchaseTurnsPremiumOn() {
        assertFalse(app.sharedPref.isCacheExpired())
        playAnswers(purchase(state = 0))
        assertTrue(app.sharedPref.isCacheExpired())
    }

    @Test
    fun pendingPurchaseDoesNotTurnPremiumOn() {
        playAnswers(purchase(state = 4))
        assertFalse(app.sharedPref.isCacheExpired())
    }
}
