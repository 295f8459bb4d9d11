package app.reminder.data

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.di.SingletonComponentImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * J23: with Google Fit sync on and activity recognition granted, the main screen's Fit connect runs
 * with no signed-in Google account: it finds the Fit scopes not granted, reads nothing and stores
 * no weight/BMI.
 */
@RunWith(AppTestRunner::class)
class GoogleFitAccessorTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val dao = (app.generatedComponent() as SingletonComponentImpl).provideAppDaoProvider.get()

    // Room refuses the main thread.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun syncOnAndNoWeights() {
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit()
            .putBoolean("is_synchronized_google_fit", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // getPendingReminders reads every weight_bmi row, deleteTime deletes one (shuffled DAO names).
        io { dao.getPendingReminders().forEach { dao.deleteTime(it) } }
    }

    @Test
    fun connectWithoutASignedInAccountReadsNothingAndStoresNoWeight() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        val fit = main.googleFitManager
        assertTrue(fit.fitnessOptions.impliedScopes.isNotEmpty())
        assertTrue(fit.account.grantedScopes.isEmpty())
        assertFalse(GoogleSignIn.hasPermissions(fit.account, fit.fitnessOptions))
        assertTrue(io { dao.getPendingReminders() }.isEmpty())
    }
}
