/*
 * Covers two prompts. For the redirect, LaunchActivity runs until it starts its next screen, and
 * the remote-config defaults are then set to request a redirect to a package. applyRemoteConfig is
 * called directly, and MainActivity then shows RedirectUserDialog, whose confirm button opens that
 * package's store page and finishes the activity. For the update, FakeAppUpdateManager builds an
 * AppUpdateInfo with an update available and hands it to UpdateStatusHandler for HomeFragment.
 * Closing the prompt with "later" stores the close time, and isFirstLaunch stays false until that
 * time is more than a day old.
 */
package app.dialog2

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.binding.DialogConfirmBinding
import app.binding.ImageTextItemBinding
import app.fragment.HomeFragment
import app.fragment.UpdateStatusHandler
import com.google.android.gms.internal.ads.lr0
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The redirect prompt the remote config asks for, and the update prompt Play's answer opens.
 * Play's own update check can't run here (no Play Store: AppUpdateManager.getAppUpdateInfo fails
 * with InstallException -9), so the update test hands HomeFragment's handler Play's answer.
 */
@RunWith(AppTestRunner::class)
class UpdatePromptsTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun clearPrefs() {
        // Clearing every preference means the update test starts with isFirstLaunch true, as it
        // asserts.
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun forgetRemoteValues() {
        lr0.f = false
        lr0.g = ""
    }

    @Test
    fun remoteRedirectShowsThePromptWhoseButtonOpensTheStorePageOfTheConfiguredApp() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        nextStarted(launch) // the splash has applied its remote config and moved on
        // The remote config now says: redirect users to another app.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("user" to true, "pack" to "com.example.other"))
        // setDefaultsAsync completes off the calling thread, so this waits up to 100 × 20 ms,
        // about 2 s, until the new default can be read. If it never arrives, the single() lookup
        // of the redirect dialog below fails.
        repeat(100) { if (!remoteConfig.getBoolean("user")) Thread.sleep(20) }
        launch.applyRemoteConfig(remoteConfig) // as the fetch's completion listener does

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails if the redirect dialog was not shown, or was shown more than once.
        val redirect = main.supportFragmentManager.fragments.filterIsInstance<RedirectUserDialog>().single()
        // Drops the activities started during setup, so the next read is the store Intent from the
        // confirm tap.
        shadowOf(main).clearNextStartedActivities()
        (redirect.binding as DialogConfirmBinding).confirmButton.performClick()

        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=com.example.other", store.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun updatePromptFromPlaysAnswerAsksAgainOnlyADayAfterItWasClosed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(app.sharedPref.isFirstLaunch()) // never asked: HomeFragment checks for an update
        // setUpdateAvailable(200) makes the fake report an update with version code 200, and
        // .result reads the task, which has already completed.
        val playAnswer = FakeAppUpdateManager(app).apply { setUpdateAvailable(200) }.appUpdateInfo.result

        UpdateStatusHandler(home).invoke(playAnswer)
        idle()
        val prompt = home.childFragmentManager.findFragmentByTag("UpgradeVersionDialog") as UpgradeVersionDialog
        (prompt.binding as ImageTextItemBinding).itemImage.performClick() // "later"
        idle()

        assertNull(home.childFragmentManager.findFragmentByTag("UpgradeVersionDialog"))
        assertFalse(app.sharedPref.isFirstLaunch())
        val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val closedAt = prefs.getLong("key_last_time_upgrade_app", 0L)
        // Moves the stored close time back one day plus 1 ms. A day is 24 × 60 × 60 × 1000 =
        // 86,400,000 ms, so a close at T becomes T − 86,400,001, just over a day ago.
        prefs.edit().putLong("key_last_time_upgrade_app", closedAt - 24 * 60 * 60 * 1000 - 1).commit()
        assertTrue(app.sharedPref.isFirstLaunch()) // a day later it asks again
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /**
     * Polls up to 100 rounds, each with 200 ms of looper time and a 20 ms real sleep, for the
     * activity's next started Intent. It throws if none appears.
     */
    private fun nextStarted(activity: android.app.Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }
}
