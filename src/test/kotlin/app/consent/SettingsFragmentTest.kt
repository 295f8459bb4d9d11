/*
 * Opens MainActivity, moves the pager to the Settings tab at index 3, and taps one row at a time,
 * reading the Intent each tap started from the activity's shadow. Before each test a fake
 * ConsentInformation is written into UserMessagingPlatform's static field, and ConsentManager's
 * cached INSTANCE is cleared so its next use sees the fake. @After puts both back. The fake
 * reports privacy options as required, which makes the privacy row visible, and it counts reset
 * calls so the test can see that tapping that row clears the stored consent.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import consent.ConsentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Settings tab's rows open their screens. */
@RunWith(AppTestRunner::class)
class SettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Consent of a user in a region where the app must offer privacy options. */
    private class PrivacyOptionsRequired : ConsentInformation {
        // Incremented by reset(); the test expects exactly 1 after a single tap on the privacy
        // row.
        var resets = 0
        // Neither listener is ever called, so no consent update completes during the test and the
        // answers come only from the getters below.
        override fun requestConsentInfoUpdate(
            activity: Activity, params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) {}
        override fun canRequestAds() = true
        override fun getConsentStatus() = ConsentInformation.ConsentStatus.UNKNOWN
        override fun getPrivacyOptionsRequirementStatus() = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        override fun reset() { resets++ }
    }

    private val consent = PrivacyOptionsRequired()

    @Before
    fun notVipAndPrivacyOptionsRequired() {
        // Both premium flags are removed so the user is not VIP, which the Remove ads expectation
        // below relies on.
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit()
            .remove("is_vip").remove("is_premium_sub").commit()
        useConsent(consent)
    }

    @After
    fun defaultConsent() = useConsent(null)

    @Test
    fun eachRowOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The Settings tab is at index 3, and the lookup below checks this. Passing false skips
        // the scroll animation.
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val rows = settings.binding
        // Drops the activities started during setup, so each openedBy call reads the Intent from
        // its own tap.
        shadowOf(main).clearNextStartedActivities()

        assertEquals(AlarmActivity::class.java.name, openedBy(main, rows.eighthRow).component!!.className)
        assertEquals(FeedbackActivity::class.java.name, openedBy(main, rows.secondRow).component!!.className)
        // Remove ads: billing is available and the user is not VIP, so the purchase screen.
        assertEquals(BillingActivity::class.java.name, openedBy(main, rows.cardView).component!!.className)

        val policy = openedBy(main, rows.fifthRow)
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://app-maker.example/privacy_policy.html", policy.dataString)

        // Privacy options: shown because consent requires them; a tap clears the stored consent.
        assertEquals(View.VISIBLE, rows.sixthRow.visibility)
        rows.sixthRow.performClick()
        idle()
        assertEquals(1, consent.resets)
    }

    private fun openedBy(main: MainActivity, row: View): Intent {
        row.performClick()
        idle()
        // Returns the oldest unread started Intent, or null if the tap started nothing, and the
        // caller's assertions then fail.
        return shadowOf(main).nextStartedActivity
    }

    /** The consent SDK stand-in answers with [information] (null: its own default) from now on. */
    private fun useConsent(information: ConsentInformation?) {
        UserMessagingPlatform::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }.set(null, information)
        // INSTANCE is cleared so the next ConsentManager is built fresh and reads the consent
        // information just set, not one cached by an earlier test.
        ConsentManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
