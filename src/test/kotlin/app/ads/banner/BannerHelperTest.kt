package app.ads.banner

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.google.android.gms.ads.AdView
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's banner is requested for a free user and left out for a premium one. */
@RunWith(AppTestRunner::class)
class BannerHelperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun consentGivenNotPremium() {
        prefs.edit().putBoolean("can_request_ads", true).putBoolean("is_vip", false).commit()
    }

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return main
    }

    /** The banner the helper put into the ad container to load, if any. */
    private fun requestedBanner(main: MainActivity): AdView? =
        main.binding.topBar.shimmerLayout.children.filterIsInstance<AdView>().singleOrNull()

    @Test
    fun freeUserGetsABannerRequestAndPremiumUserNone() {
        val banner = requestedBanner(openMain())
        assertEquals("ca-app-pub-0000000000000000/0000000000", banner!!.adUnitId)

        // Premium, as a purchase leaves it: the is_vip flag the premium checks read.
        prefs.edit().putBoolean("is_vip", true).commit()
        val premium = openMain()
        assertNull(requestedBanner(premium))
        assertEquals(View.GONE, premium.binding.topBar.root.visibility)
    }
}
