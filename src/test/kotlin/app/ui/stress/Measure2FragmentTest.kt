/*
 * Runs a stress measurement without a real camera. It feeds made-up frames straight into the
 * analyzer of the CameraXService held by Measure2Fragment, until the flow reaches the record
 * screen. Save there stores a heart-rate measurement whose pulse and stress level are checked
 * against the screen. Frames are dynamic proxies of ImageProxy, its planes and ImageInfo, and
 * answer only the getters listed. A second test calls MeasurementViewModel.onDone directly, with
 * preferences set as if a reading had just been taken. StressRecords.records is a shared list and
 * is reset before each test.
 */
package app.ui.stress

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import app.binding.FragmentNewHrStressRecordNewBinding
import app.di.SingletonComponentImpl
import app.heartrate.HrStressRecordFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.heartrate.CameraXService
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import health.stress.StressRanges
import health.stress.StressRecords
import heartrate2.MeasureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Measuring stress with the camera: made-up frames of a fingertip (red, darkening at each beat)
 * go through the analyzer the camera service binds, and the result is saved from the record screen.
 */
@RunWith(AppTestRunner::class)
class Measure2FragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl

    @Before
    fun clearCache() {
        StressRecords.records = arrayListOf()
    }

    @Test
    fun unevenBeatsGiveALowStressReadingThatIsSavedWithItsLevel() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The "to_measure" extra makes StressActivity show Measure2Fragment, which the next line
        // waits for.
        val intent = Intent(app, StressActivity::class.java).putExtra("to_measure", true)
        val activity = Robolectric.buildActivity(StressActivity::class.java, intent).setup().get()
        val measure = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<Measure2Fragment>().singleOrNull() }
        // The analyzer is null until the service has bound the camera, so polling waits for it.
        val camera = idleUntil { cameraService(measure).analyzer }

        // Beats of 600..1100 ms in turn (a wide beat-to-beat spread, about 69 bpm), each darkest at its
        // start; frames every 25 ms.
        val beats = listOf(600, 1000, 750, 1100, 850, 950)
        // A frame clock in milliseconds, advanced 25 per frame and never reset between beats, so
        // timestamps always increase.
        var time = 0L
        var beat = 0
        // Feeding stops once the record screen appears. The cap of 200 beats ends the loop if it
        // never does.
        while (activity.supportFragmentManager.fragments.none { it is HrStressRecordFragment } && beat < 200) {
            // The lengths cycle through the list. Their mean is 5250 / 6 = 875 ms, which is 60000
            // / 875 ≈ 68.6 bpm; that is the 69 expected below, with a tolerance of 8.
            val length = beats[beat++ % beats.size]
            for (t in 0 until length step 25) {
                // Luma is 40 − 8·cos(2πt/length): 32 at t = 0, the darkest point, and 48 at
                // mid-beat. For example, a 600 ms beat gives 24 frames, and t = 300 gives 48.
                camera.analyze(frame(luma = 40 - 8 * cos(2 * PI * t / length), timeMs = time))
                time += 25
            }
            // Idling after each beat lets the fragment's main-thread work run, so the loop
            // condition can see the record screen.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val record = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<HrStressRecordFragment>().singleOrNull()?.takeIf { it.view != null }
        }
        val binding = record.binding as FragmentNewHrStressRecordNewBinding
        binding.btnSave.performClick()

        val saved = idleUntil {
            runBlocking(Dispatchers.IO) { component.provideHeartRateRepositoryProvider.get().getAllMeasurement(true) }.singleOrNull()
        }
        // About 69 bpm, and a spread this wide is a low stress index.
        assertEquals(69.0, saved.pulse.toDouble(), 8.0)
        // The stress value is checked by the range it falls in, not by an exact number.
        assertEquals(StressRanges.lowRange, StressRanges.findRange(saved.stress))
        assertEquals(saved.stress.toString(), binding.tvStressValue.text.toString())
        assertEquals(app.getString(R.string.str_str_low), binding.tvStressState.text.toString())
    }

    @Test
    fun aLowerReadingSoonAfterTheLastNeverRaisesTheLevel() {
        val pref = component.provideSharePrefsProvider.get()
        // The asserted band 56..60 ends at the 60 stored here. setSyncInterval gets the current
        // time, so the new reading counts as coming soon after the last.
        pref.setShowLimit(60)
        pref.setSyncInterval(System.currentTimeMillis())
        val model = MeasurementViewModel(pref, SavedStateHandle())

        model.onDone(MeasureResult(70, 40))

        // Within ten hours the level only moves a little from the last one, towards the reading.
        assertTrue(model.resultLiveData.value!!.stressLevel in 56..60)
    }

    private fun cameraService(fragment: Measure2Fragment): CameraXService {
        // A `by lazy` property is stored in a field named after it with a "$delegate" suffix.
        // Reading `value` creates the service if needed.
        val field = Measure2Fragment::class.java.getDeclaredField("cameraService\$delegate")
        field.isAccessible = true
        return (field.get(fragment) as Lazy<*>).value as CameraXService
    }

    /** A uniform 64x48 YUV_420_888 frame: luma `luma`, strong red chroma (a lit fingertip). */
    private fun frame(luma: Double, timeMs: Long): ImageProxy {
        // The Y plane has one byte per pixel with row stride 64. The U and V planes are 32x24 with
        // stride 32, which is the 4:2:0 half size in both directions.
        val y = plane(ByteArray(64 * 48) { luma.roundToInt().toByte() }, 64)
        val u = plane(ByteArray(32 * 24) { 108.toByte() }, 32)
        val v = plane(ByteArray(32 * 24) { 228.toByte() }, 32)
        // ImageInfo timestamps are in nanoseconds, so milliseconds are multiplied by 1,000,000.
        val info = proxy<ImageInfo> { name, _ -> if (name == "getTimestamp") timeMs * 1_000_000L else null }
        // Any other method returns null. A method with a primitive return type would throw when
        // that null is unboxed, so only the listed getters can be called.
        return proxy { name, _ ->
            when (name) {
                "getPlanes" -> arrayOf(y, u, v)
                "getWidth" -> 64
                "getHeight" -> 48
                "getFormat" -> 35
                "getImageInfo" -> info
                "getCropRect" -> Rect(0, 0, 64, 48)
                else -> null
            }
        }
    }

    /**
     * Each getBuffer call wraps the array afresh, so a reader always starts at position 0.
     */
    private fun plane(bytes: ByteArray, rowStride: Int): ImageProxy.PlaneProxy = proxy { name, _ ->
        when (name) {
            "getBuffer" -> ByteBuffer.wrap(bytes)
            "getRowStride" -> rowStride
            "getPixelStride" -> 1
            else -> null
        }
    }

    /**
     * reified gives the interface's Class at runtime, and crossinline lets the answer run inside
     * the invocation handler.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private fun <T : Any> idleUntil(read: () -> T?): T {
        // The loop allows up to 100 rounds of 200 ms looper time plus a 20 ms real sleep for work
        // off the main thread. It throws if read() never returns a value.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
