package com.torvozo.bloodpressurepro.ui.activities.billing

import android.os.Looper
import android.view.View
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The premium screen without Play Billing (no Play Store here). */
@RunWith(AppTestRunner::class)
class BillingActivityTest {

    @Test
    fun withoutPlayBillingTheScreenShowsItsErrorAndBuyingUnlocksNothing() {
        val app = RuntimeEnvironment.getApplication() as App
        val screen = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(View.VISIBLE, screen.binding.layoutError.visibility)
        assertEquals(View.INVISIBLE, screen.binding.layoutBilling.visibility)

        // "Buy now" finds no product to sell: no purchase flow, no VIP screen, still not premium.
        screen.binding.btnBuyNow.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(app.sharedPref.isCacheExpired())
    }
}
