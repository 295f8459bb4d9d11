/*
 * Tests the app's Google Fit handling under Robolectric against the real injected Room database.
 * The first test opens MainActivity with Fit sync on, runs its main looper, and checks that the
 * Fit manager's account holds none of the scopes its fitness options ask for. The second feeds
 * hand-built read responses straight into BucketsBmiHandler, weight first and then height at the
 * same instant, and polls the database until their shared row has a height. Setup clears every
 * table first, so rows from one test never reach the next.
 */
package app.reminder.data

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.bloodpressure.model.WeightBmi
import app.di.SingletonComponentImpl
import app.googlefit.BucketsBmiHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.DataReadResult
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * With Google Fit sync on and activity recognition granted, the main screen's Fit connect runs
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
        // commit writes synchronously, so the flag is stored before MainActivity is built and
        // reads it.
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit()
            .putBoolean("is_synchronized_google_fit", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Deletes every row, weight_bmi included.
        io { (app.generatedComponent() as SingletonComponentImpl).provideDatabaseProvider.get().clearAllTables() }
    }

    @Test
    fun connectWithoutASignedInAccountReadsNothingAndStoresNoWeight() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Five 200 ms steps move the main looper's clock one second forward, which runs the work
        // MainActivity posts on launch.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

        val fit = main.googleFitManager
        assertTrue(fit.fitnessOptions.impliedScopes.isNotEmpty())
        assertTrue(fit.account.grantedScopes.isEmpty())
        // No scope is granted, so the permission check fails, and the connect reads no Fit data.
        assertFalse(GoogleSignIn.hasPermissions(fit.account, fit.fitnessOptions))
        assertTrue(io { dao.getPendingReminders() }.isEmpty())
    }

    /** A weight point and a height point at the same time make one row whose BMI uses both. */
    @Test
    fun weightThenHeightAtTheSameTimeStoreTheirBmi() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val handler = BucketsBmiHandler(main.googleFitManager)
        // The instant in nanoseconds. date is the same instant in milliseconds, 1_700_000_000_000,
        // and is the key the stored row is fetched by.
        val nanos = 1_700_000_000_000_000_000L
        val date = nanos / 1_000_000
        // Puts one point in one data set in one bucket, under status code 0, the success code.
        fun read(type: DataType, field: Field, value: Float) = DataReadResponse(DataReadResult(Status(0)).apply {
            buckets.add(Bucket().apply {
                dataSets.add(DataSet().apply {
                    dataPoints.add(DataPoint(DataSource(type), nanos).apply { setFloatValue(field, value) })
                })
            })
        })
        // Each point is stored by its own coroutine.
        fun rowWhen(ready: (WeightBmi) -> Boolean) =
            (1..50).firstNotNullOfOrNull { io { dao.getScheduleById(date) }?.takeIf(ready) ?: run { Thread.sleep(100); null } }

        handler(read(DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, 72.5f))
        // The test waits for the weight row before it sends the height, so the height point is not
        // handled before that row exists.
        rowWhen { true }!!
        handler(read(DataType.TYPE_HEIGHT, Field.FIELD_HEIGHT, 1.78f))
        val row = rowWhen { it.height > 0 }!!

        assertEquals(72.5f, row.weight, 0.01f)
        // BMI is weight over height squared: 72.5 / (1.78 × 1.78) = 72.5 / 3.1684 ≈ 22.88.
        assertEquals(22.88f, row.bmi, 0.01f)
    }
}
