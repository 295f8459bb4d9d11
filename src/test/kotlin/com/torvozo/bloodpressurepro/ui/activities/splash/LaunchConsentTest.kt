/*
 * Marks consent as given and the user as not premium, launches LaunchActivity and idles the main
 * looper until the "can_request_ads" flag turns false. It then builds MainActivity and checks that
 * the top ad bar holds no AdView and is hidden. The flag in the "blood_pressure" preferences
 * carries the splash's result to the main screen, so the splash has to finish writing it before
 * MainActivity is built.
 */
package com.torvozo.bloodpressurepro.ui.activities.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.google.android.gms.ads.AdView
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash asks UMP for consent; the stand-in can't reach the consent server, so ads may
 * not be requested, the splash stores that, and the main screen then requests no banner.
 */
@RunWith(AppTestRunner::class)
class LaunchConsentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun consentGivenBeforeNotPremium() {
        prefs.edit().putBoolean("can_request_ads", true).putBoolean("is_vip", false).commit()
    }

    @Test
    fun refusedConsentIsStoredAndTheMainScreenRequestsNoBanner() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // At most 50 rounds of 100 ms. Once the flag is false, the loop keeps counting but stops
        // idling. The default true makes a missing key read as still allowed.
        repeat(50) {
            if (prefs.getBoolean("can_request_ads", true)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertFalse(prefs.getBoolean("can_request_ads", true))

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val ad = main.binding.topBar
        assertTrue(ad.shimmerLayout.children.none { it is AdView })
        assertEquals(View.GONE, ad.root.visibility)
    }
}
