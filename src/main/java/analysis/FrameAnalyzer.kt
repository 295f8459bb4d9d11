package analysis

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import callback.MeasureCallback
import heartrate2.HeartRateFrameAnalyzer
import heartrate2.MeasurementState
import heartrate2.PulseDetector
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

/**
 * The analyzer of the heart-rate measurement. While a fingertip covers the lens, the mean red
 * value of each frame goes to a PulseDetector for DURATION_MS; the listener gets the progress, the
 * pulse read so far and, at the end, the pulse. Lifting the finger in the first RESTART_MS only
 * restarts; later, or with too few or too uneven beats, the measurement fails and this analyzer
 * stops until the camera is bound again.
 *
 * Calls reach the listener through the main looper: scope is the camera owner's lifecycle scope,
 * and the owner is destroyed on every pause and resumed for the next bind.
 */
class FrameAnalyzer(
    private val listener: MeasureCallback,
    private val scope: CoroutineScope
) : ImageAnalysis.Analyzer {

    private val detector = PulseDetector()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var startTime = -1L
    private var state: MeasurementState? = null
    private var stopped = false

    override fun analyze(image: ImageProxy) {
        try {
            if (!stopped) {
                onFrame(HeartRateFrameAnalyzer.samplePixels(image), image.imageInfo.timestamp / 1_000_000L)
            }
        } finally {
            image.close()
        }
    }

    private fun onFrame(pixels: IntArray, now: Long) {
        if (!isCovered(pixels)) {
            if (startTime >= 0) {
                val early = now - startTime < RESTART_MS
                startTime = -1L
                if (early) {
                    report(MeasurementState.STATE_RESTART)
                } else {
                    fail(MeasurementState.STATE_WEAK)
                    return
                }
            }
            report(MeasurementState.STATE_IDLE)
            return
        }
        if (startTime < 0) {
            startTime = now
            detector.reset()
            report(MeasurementState.STATE_RUNNING)
        }
        val interval = detector.add(now, HeartRateFrameAnalyzer.meanRed(pixels))
        val elapsed = now - startTime
        val progress = min(100L, elapsed * 100 / DURATION_MS).toInt()
        post { listener.onProgressUpdate(progress) }
        if (interval != null && detector.count >= 3) {
            val bpm = detector.bpm(LIVE_BEATS)
            post { listener.onTimerChange(bpm) }
        }
        if (elapsed >= DURATION_MS) finish()
    }

    private fun finish() {
        val bpm = detector.bpm()
        when {
            detector.count < MIN_BEATS || bpm !in MIN_BPM..MAX_BPM -> fail(MeasurementState.STATE_ERROR)
            detector.variation() > MAX_VARIATION -> fail(MeasurementState.STATE_BAD)
            else -> {
                stopped = true
                post {
                    listener.onTimerChange(bpm)
                    listener.onHeartRateChange(bpm)
                }
            }
        }
    }

    private fun fail(failure: MeasurementState) {
        stopped = true
        report(failure)
    }

    private fun report(newState: MeasurementState) {
        if (newState == state) return
        state = newState
        post { listener.onMeasurementStateChange(newState) }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /**
     * A covered lens gives a frame of red hues (below 18 or from 336 degrees), not black.
     */
    private fun isCovered(pixels: IntArray): Boolean {
        val hsv = FloatArray(3)
        var red = 0
        for (p in pixels) {
            Color.RGBToHSV((p shr 16) and 0xFF, (p shr 8) and 0xFF, p and 0xFF, hsv)
            if (p != 0 && (hsv[0] < 18f || hsv[0] >= 336f)) red++
        }
        return red >= pixels.size * COVERED_SHARE
    }

    companion object {
        const val DURATION_MS = 20_000L
        const val RESTART_MS = 3_000L
        const val LIVE_BEATS = 8
        const val MIN_BEATS = 10
        const val MIN_BPM = 40
        const val MAX_BPM = 200
        const val MAX_VARIATION = 0.35
        const val COVERED_SHARE = 0.7f
    }
}
