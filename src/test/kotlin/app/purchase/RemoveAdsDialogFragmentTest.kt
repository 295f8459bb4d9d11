/*
 * Opens MainActivity with the preferences cleared and is_premium_sub set to false, then taps the
 * toolbar's premium button. It checks that RemoveAdsDialogFragment shows its error layout in place
 * of the billing layout. It then checks that buy-now closes the dialog without switching on any of
 * the app's unlocked-state flags. The preferences are reset before each test, so no earlier flag
 * changes which screen the button opens.
 */
package app.purchase

import android.content.Context
import android.os.Looper
import android.view.View
import app.binding.DialogRemoveAdsNewBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The toolbar's remove-ads dialog (the branch without the billing screen) without Play Billing. */
@RunWith(AppTestRunner::class)
class RemoveAdsDialogFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun clearPrefs() {
        // clear drops every key, and commit writes before the activity is built.
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit().clear()
            .putBoolean("is_premium_sub", false) // the toolbar opens the dialog, not BillingActivity
            .commit()
    }

    @Test
    fun toolbarPremiumOpensTheDialogWithItsErrorAndBuyNowUnlocksNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.toolBar.findViewById<View>(R.id.btn_premium).performClick()
        idle()

        // The dialog is found by the tag equal to its class's simple name.
        val tag = RemoveAdsDialogFragment::class.java.simpleName
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as RemoveAdsDialogFragment
        val binding = dialog.binding as DialogRemoveAdsNewBinding
        assertEquals(View.VISIBLE, binding.layoutError.visibility)
        // The billing layout is INVISIBLE, not GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, binding.layoutBilling.visibility)

        binding.btnBuyNow.performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag(tag))
        assertFalse(app.sharedPref.isCacheExpired())
        assertFalse(app.sharedPref.isUseLove())
        assertFalse(app.dataStateFlag)
    }

    private fun idle() {
        // Five rounds amount to about 1 s of looper time and 100 ms of real sleep.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }
}
