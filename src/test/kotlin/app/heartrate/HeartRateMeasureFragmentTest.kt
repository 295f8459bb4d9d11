/*
 * Runs HeartRateActivity's camera measurement end to end on synthetic frames. openMeasureScreen
 * grants CAMERA and opens the measure screen. feedFrames reaches HeartRateMeasureFragment's camera
 * service by reflection and pushes generated ImageProxy frames through its analyzer on the
 * service's executor, and idleUntil polls the main looper for the screens that follow. One test
 * keeps the pulsing red signal for 21 seconds and follows the result through the age-and-gender
 * dialog to a stored row. The other switches to a non-red colour after five seconds and expects
 * the error dialog and no stored row.
 */
package app.heartrate

import android.Manifest
import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import app.binding.DialogAddAgeAndGenderNewBinding
import app.di.SingletonComponentImpl
import app.heartrate.dialog.AgeGenderDialog
import app.heartrate.dialog.StableErrorDialog
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.heartrate.camera_service.HeartRateCameraXService
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import heartrate.HeartRateDetailFragment
import heartrate.zone.HeartRateManager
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
import java.nio.ByteBuffer
import java.time.Duration
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * Measuring the pulse with a fingertip on the camera. Robolectric has no camera, so the test hands
 * made-up YUV frames to the analyzer the screen installs, on the executor it installs it with: the
 * red level pulses at 72 beats a minute, as a fingertip lit by the torch does.
 */
@RunWith(AppTestRunner::class)
class HeartRateMeasureFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val repository = component.provideHeartRateRepositoryProvider.get()

    @Before
    fun clearCache() {
        // The in-memory list of heart-rate records is static and outlives the per-test database.
        HeartRateManager.bloodPressures = ArrayList()
    }

    @Test
    fun fingertipPulseOf72IsMeasuredAndSaved() {
        val activity = openMeasureScreen()

        // 21 seconds at 30 frames per second is frames 0 to 630, so 631 frames in all. fingertip
        // moves Y between 88 and 112 at 1.2 Hz, which is 72 per minute.
        feedFrames(activity, seconds = 21.0) { t -> fingertip(t) }

        // The measured pulse opens the record form with it; the user confirms age and gender and saves.
        val form = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<NewHeartRateFragment>().singleOrNull() }
        // The shown text is parsed as an integer, and anything non-numeric throws here.
        val shown = form.binding.tvResult.text.toString().toInt()
        // Any reading from 70 to 74 passes.
        assertTrue("measured $shown bpm", abs(shown - 72) <= 2)
        idleUntil { form.childFragmentManager.fragments.filterIsInstance<AgeGenderDialog>().singleOrNull() }
            .let { (it.binding as DialogAddAgeAndGenderNewBinding).btnSave.performClick() }
        form.binding.btnSave.performClick()
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<HeartRateDetailFragment>().singleOrNull() }

        // single() fails unless exactly one row comes back for false.
        val stored = runBlocking(Dispatchers.IO) { repository.getAllMeasurement(false) }.single()
        assertEquals(shown, stored.pulse)
        // Tag 998 is the value a manually typed resting rate is also stored with; isManually being
        // false marks the camera path.
        assertEquals(998, stored.tag)
        assertFalse(stored.isManually)
    }

    @Test
    fun liftingTheFingerMidwayShowsTheErrorAndSavesNothing() {
        val activity = openMeasureScreen()

        // Five seconds on the lens, then the camera sees the room (bluish, not red).
        feedFrames(activity, seconds = 8.0) { t -> if (t < 5.0) fingertip(t) else Yuv(120, 160, 110) }

        val measure = activity.supportFragmentManager.fragments.filterIsInstance<HeartRateMeasureFragment>().single()
        idleUntil { measure.childFragmentManager.fragments.filterIsInstance<StableErrorDialog>().singleOrNull() }
        assertTrue(activity.supportFragmentManager.fragments.none { it is NewHeartRateFragment })
        // The interrupted measurement leaves nothing stored.
        assertTrue(runBlocking(Dispatchers.IO) { repository.getAllMeasurement(false) }.isEmpty())
    }

    /**
     * Each plane is filled with a single value per component, so every pixel of a frame has the
     * same colour.
     */
    private class Yuv(val y: Int, val u: Int, val v: Int)

    /** A lit fingertip: strongly red, its brightness dipping with each of 72 beats a minute. */
    private fun fingertip(t: Double) = Yuv((100 + 12 * sin(2 * PI * 1.2 * t)).toInt(), 108, 228)

    private fun openMeasureScreen(): HeartRateActivity {
        /**
         * The permission is granted before the activity is built, so the screen can start the
         * camera.
         */
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = HeartRateActivity.createIntent(app, toMeasure = true)
        return Robolectric.buildActivity(HeartRateActivity::class.java, intent).setup().get()
    }

    /** Frames at 30 per second, delivered as CameraX delivers them: to the screen's analyzer on its executor. */
    private fun feedFrames(activity: HeartRateActivity, seconds: Double, colour: (Double) -> Yuv) {
        val measure = activity.supportFragmentManager.fragments.filterIsInstance<HeartRateMeasureFragment>().single()
        // Polls until the service has installed its analyzer; the field is still null before the
        // camera is set up.
        val camera = idleUntil { cameraServiceOf(measure).takeIf { it.frameAnalyzer != null } }
        val analyzer = camera.frameAnalyzer!!
        // The whole loop runs as one task on the service's own executor, and get() blocks until
        // every frame has been analysed.
        camera.cameraExecutor!!.submit {
            var frame = 0
            while (frame / 30.0 <= seconds) {
                val t = frame / 30.0
                // Timestamps start at 1 s and step by 33,333,333 ns, so frame 30 falls at
                // 1,999,999,990 ns.
                analyzer.analyze(frameOf(colour(t), timestampNs = 1_000_000_000L + frame * 33_333_333L))
                frame++
            }
        }.get()
        // Runs whatever the analyzer posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun cameraServiceOf(measure: HeartRateMeasureFragment): HeartRateCameraXService {
        // A by-lazy property is held in a field with the $delegate suffix. Reading value forces
        // the Lazy, creating the service if needed.
        val field = HeartRateMeasureFragment::class.java.getDeclaredField("cameraService\$delegate")
        field.isAccessible = true
        return (field.get(measure) as Lazy<*>).value as HeartRateCameraXService
    }

    private fun frameOf(colour: Yuv, timestampNs: Long): ImageProxy = object : ImageProxy {
        // The frame is 64×48 for Y, while U and V are 32×24, the 4:2:0 layout that YUV_420_888
        // describes.
        private val width = 64
        private val height = 48
        private val planes = arrayOf(
            plane(colour.y, width, height), plane(colour.u, width / 2, height / 2), plane(colour.v, width / 2, height / 2)
        )
        private var crop = Rect(0, 0, width, height)
        override fun close() {}
        override fun getCropRect() = crop
        // A null crop restores the full frame.
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getPlanes() = planes
        // No android.media.Image stands behind these frames.
        override fun getImage() = null
        override fun getImageInfo() = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestampNs
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
    }

    private fun plane(value: Int, width: Int, height: Int) = object : ImageProxy.PlaneProxy {
        // Each plane holds width×height bytes, so the Y plane has 3,072. toByte wraps values above
        // 127, for example 228 becomes -28, which reads back as 228 when unsigned.
        private val bytes = ByteBuffer.wrap(ByteArray(width * height) { value.toByte() })
        // Rows are packed: the stride equals the width and each pixel is one byte.
        override fun getRowStride() = width
        override fun getPixelStride() = 1
        override fun getBuffer() = bytes
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
