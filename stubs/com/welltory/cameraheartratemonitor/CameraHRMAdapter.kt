package com.welltory.cameraheartratemonitor

import android.os.Handler
import android.os.Looper
import heartrate2.MeasureResult
import heartrate2.MeasurementState
import heartrate2.PulseDetector
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * Stand-in for the camera heart-rate monitor's CameraHRMAdapter (com.welltory), which no public
 * registry serves. Written from its caller (MeasurementViewModel implements Listener; the stress
 * frame analyzer feeds it): it takes the mean red value of each camera frame while isTouchLens is
 * true, finds the beats, and after BEATS intervals reports the pulse and a stress level (0..100)
 * from the spread of the intervals (Baevsky's stress index). Listener calls arrive on the main
 * thread.
 */
class CameraHRMAdapter(private val listener: Listener) {

    interface Listener {
        fun onDone(measureResult: MeasureResult)

        /**
         * Intervals measured so far, out of BEATS.
         */
        fun onProgressChange(progress: Int)

        /**
         * The interval between the last two beats, in ms.
         */
        fun onInterval(interval: Double)

        fun onHeartRate(heartRate: Float)

        /**
         * 1 for perfectly even recent intervals, lower for uneven ones.
         */
        fun onQuality(quality: Double)

        fun onMeasurementStateChange(state: MeasurementState)
    }

    /**
     * Whether a fingertip covers the lens, set by the frame analyzer.
     */
    @Volatile
    var isTouchLens: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private val detector = PulseDetector()
    private var state = MeasurementState.STATE_IDLE
    private var startTime = 0L
    private var lastRed = 0.0
    private var invalidIntervals = 0
    private var destroyed = false
    private val intervals = ArrayList<Long>()

    /**
     * Takes the mean red value (0..255) of a frame taken at timeMs.
     */
    fun process(red: Double, timeMs: Long) {
        if (destroyed || state == MeasurementState.STATE_INVALID) return
        if (!isTouchLens) {
            if (state != MeasurementState.STATE_NO_FINGER) {
                restart()
                change(MeasurementState.STATE_NO_FINGER)
            }
            return
        }
        when (state) {
            MeasurementState.STATE_IDLE, MeasurementState.STATE_NO_FINGER, MeasurementState.STATE_MOTION_DETECTED -> {
                restart()
                startTime = timeMs
                lastRed = red
                change(MeasurementState.STATE_READY)
                return
            }
            MeasurementState.STATE_READY -> if (timeMs - startTime >= SETTLE_MS) {
                change(MeasurementState.STATE_MEASURING)
            }
            else -> {}
        }
        // A sudden jump of the light level means the finger moved on the lens.
        if (lastRed > 0 && abs(red - lastRed) / lastRed > MOTION_JUMP) {
            restart()
            change(MeasurementState.STATE_MOTION_DETECTED)
            return
        }
        lastRed = red
        if (state != MeasurementState.STATE_MEASURING && state != MeasurementState.STATE_BAD_QUALITY) return

        val interval = detector.add(timeMs, red) ?: return
        if (interval !in MIN_INTERVAL_MS..MAX_INTERVAL_MS) {
            if (++invalidIntervals > MAX_INVALID) change(MeasurementState.STATE_INVALID)
            return
        }
        intervals.add(interval)
        val heartRate = (60_000.0 / intervals.takeLast(RECENT).average()).toFloat()
        val quality = (1.0 - detector.variation(RECENT) * 2).coerceIn(0.0, 1.0)
        val progress = intervals.size
        post {
            listener.onInterval(interval.toDouble())
            listener.onHeartRate(heartRate)
            listener.onQuality(quality)
            listener.onProgressChange(progress)
        }
        if (intervals.size >= RECENT) {
            change(if (quality < MIN_QUALITY) MeasurementState.STATE_BAD_QUALITY else MeasurementState.STATE_MEASURING)
        }
        if (intervals.size >= BEATS) finish()
    }

    fun destroy() {
        destroyed = true
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun finish() {
        val result = MeasureResult((60_000.0 / intervals.average()).roundToInt(), stressLevel(intervals))
        destroyed = true
        post {
            listener.onDone(result)
            listener.onMeasurementStateChange(MeasurementState.STATE_IDLE)
        }
    }

    private fun restart() {
        detector.reset()
        intervals.clear()
        invalidIntervals = 0
        lastRed = 0.0
    }

    private fun change(newState: MeasurementState) {
        if (newState == state) return
        state = newState
        post { listener.onMeasurementStateChange(newState) }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        const val BEATS = 50
        const val RECENT = 5
        const val SETTLE_MS = 1_500L
        const val MOTION_JUMP = 0.15
        const val MIN_INTERVAL_MS = 300L
        const val MAX_INTERVAL_MS = 1_500L
        const val MAX_INVALID = 8
        const val MIN_QUALITY = 0.4

        /**
         * Baevsky's stress index SI = AMo / (2 Mo MxDMn), from a histogram of the intervals in
         * 50 ms bins (Mo: the commonest interval in s, AMo: its share in %, MxDMn: the range in s),
         * placed on a log scale where SI 25 gives 1 and SI 1000 gives 99.
         */
        fun stressLevel(intervals: List<Long>): Int {
            val bins = intervals.groupingBy { it / 50 }.eachCount()
            val mode = bins.maxByOrNull { it.value }!!
            val mo = (mode.key * 50 + 25) / 1000.0
            val amo = mode.value * 100.0 / intervals.size
            val range = ((intervals.max() - intervals.min()) / 1000.0).coerceAtLeast(0.05)
            val index = amo / (2 * mo * range)
            return ((ln(index) - ln(25.0)) / (ln(1000.0) - ln(25.0)) * 100).roundToInt().coerceIn(1, 99)
        }
    }
}
