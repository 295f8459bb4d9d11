/*
 * Opens the VIP screen without Play Billing. It checks that the subscription text keeps tappable
 * links, that neither premium flag turns on, and that back closes the screen.
 */
package com.torvozo.bloodpressurepro.ui.activities.billing

import android.content.Intent
import android.os.Looper
import android.text.method.LinkMovementMethod
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The VIP screen without Play Billing. */
@RunWith(AppTestRunner::class)
class VipActivityTest {

    @Test
    fun vipScreenOpensWithoutBillingGrantsNothingAndBackCloses() {
        val app = RuntimeEnvironment.getApplication() as App
        // Idled 500 ms after setup so startup callbacks run before the checks.
        val screen = Robolectric.buildActivity(VipActivity::class.java, Intent(app, VipActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The subscription-management text keeps its links tappable.
        assertTrue(screen.binding.tvSubManager.movementMethod is LinkMovementMethod)
        // Both flags are still false: without billing, opening the screen grants nothing.
        assertFalse(app.sharedPref.isCacheExpired())
        assertFalse(app.dataStateFlag)

        screen.binding.btnBack.performClick()
        // The click runs synchronously, so finish() has already been called.
        assertTrue(screen.isFinishing)
    }
}
