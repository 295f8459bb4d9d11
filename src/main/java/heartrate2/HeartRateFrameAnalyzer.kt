package heartrate2

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.async.PixelColorRunnable
import com.welltory.cameraheartratemonitor.CameraHRMAdapter
import java.lang.ref.WeakReference

/**
 * The analyzer of the stress measurement. Each frame is sampled into RGB pixels; while no check
 * is running, PixelColorRunnable decides from them whether a fingertip covers the lens, and the
 * mean red value goes to the CameraHRMAdapter, which reports to listener.
 */
class HeartRateFrameAnalyzer(private val listener: CameraHRMAdapter.Listener) : ImageAnalysis.Analyzer {

    class AdapterHolder(listener: CameraHRMAdapter.Listener) {
        val adapter: Lazy<CameraHRMAdapter> = lazy { CameraHRMAdapter(listener) }

        /**
         * The same adapter, under the name the camera service releases it by.
         */
        val recognizer: Lazy<CameraHRMAdapter>
            get() = adapter
    }

    val monitor: Lazy<AdapterHolder> = lazy { AdapterHolder(listener) }

    val recognizerHolder: Lazy<AdapterHolder>
        get() = monitor

    /**
     * The largest share of non-red pixels that still counts as a covered lens.
     */
    var threshold: Float = 0.3f

    /**
     * True while a lens check is running; frames arriving meanwhile are not checked.
     */
    @Volatile
    var isProcessing: Boolean = false

    override fun analyze(image: ImageProxy) {
        try {
            val pixels = samplePixels(image)
            if (!isProcessing) {
                isProcessing = true
                PixelColorRunnable(WeakReference(pixels), 3, this).run()
            }
            monitor.value.adapter.value.process(meanRed(pixels), image.imageInfo.timestamp / 1_000_000L)
        } finally {
            image.close()
        }
    }

    companion object {
        private const val GRID_X = 32
        private const val GRID_Y = 24

        /**
         * Converts a grid of GRID_X x GRID_Y points of a YUV_420_888 frame to packed 0xRRGGBB
         * values (no alpha, so a black point is 0).
         */
        @JvmStatic
        fun samplePixels(image: ImageProxy): IntArray {
            val planes = image.planes
            val y = planes[0]
            val u = planes[1]
            val v = planes[2]
            val pixels = IntArray(GRID_X * GRID_Y)
            var i = 0
            for (gy in 0 until GRID_Y) {
                val row = (gy * 2 + 1) * image.height / (GRID_Y * 2)
                for (gx in 0 until GRID_X) {
                    val col = (gx * 2 + 1) * image.width / (GRID_X * 2)
                    val lum = y.buffer.get(row * y.rowStride + col * y.pixelStride).toInt() and 0xFF
                    val chromaIndex = (row / 2) * u.rowStride + (col / 2) * u.pixelStride
                    val cb = (u.buffer.get(chromaIndex).toInt() and 0xFF) - 128
                    val cr = (v.buffer.get((row / 2) * v.rowStride + (col / 2) * v.pixelStride).toInt() and 0xFF) - 128
                    val r = (lum + 1.402 * cr).toInt().coerceIn(0, 255)
                    val g = (lum - 0.344 * cb - 0.714 * cr).toInt().coerceIn(0, 255)
                    val b = (lum + 1.772 * cb).toInt().coerceIn(0, 255)
                    pixels[i++] = (r shl 16) or (g shl 8) or b
                }
            }
            return pixels
        }

        @JvmStatic
        fun meanRed(pixels: IntArray): Double {
            if (pixels.isEmpty()) return 0.0
            var sum = 0L
            for (p in pixels) sum += (p shr 16) and 0xFF
            return sum.toDouble() / pixels.size
        }
    }
}
