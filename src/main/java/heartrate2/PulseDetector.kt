package heartrate2

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Finds heart beats in the mean red value of camera frames taken with a fingertip on the lens and
 * the torch on. Each beat pushes blood into the fingertip and darkens the frame, so a beat is a
 * trough of the red value. The slow drift is removed with a moving average over WINDOW_MS, the
 * rest is smoothed over the last SMOOTH samples, and a beat is taken at each trough deeper than
 * half the recent swing and at least MIN_INTERVAL_MS after the previous beat.
 */
class PulseDetector {

    private val times = ArrayDeque<Long>()
    private val values = ArrayDeque<Double>()
    private val recent = ArrayDeque<Double>()
    private var previous = 0.0
    private var beforePrevious = 0.0
    private var previousTime = -1L
    private var lastBeat = -1L
    private var swing = 0.0
    private var samples = 0

    /**
     * Every interval between two beats found since the last reset, in ms.
     */
    val intervals = ArrayList<Long>()

    val count: Int
        get() = intervals.size

    fun reset() {
        times.clear()
        values.clear()
        recent.clear()
        intervals.clear()
        previous = 0.0
        beforePrevious = 0.0
        previousTime = -1L
        lastBeat = -1L
        swing = 0.0
        samples = 0
    }

    /**
     * Adds the mean red value of a frame taken at timeMs. Returns the interval to the previous
     * beat when the sample before this one was a beat, otherwise null.
     */
    fun add(timeMs: Long, red: Double): Long? {
        times.addLast(timeMs)
        values.addLast(red)
        while (timeMs - times.first() > WINDOW_MS) {
            times.removeFirst()
            values.removeFirst()
        }
        // Troughs of the red value become peaks of the signal.
        recent.addLast(values.average() - red)
        if (recent.size > SMOOTH) recent.removeFirst()
        val signal = recent.average()
        swing = max(abs(signal), swing * SWING_DECAY)

        var interval: Long? = null
        if (samples >= 2 && previous > beforePrevious && previous >= signal && previous > swing * 0.5 &&
            (lastBeat < 0 || previousTime - lastBeat >= MIN_INTERVAL_MS)
        ) {
            if (lastBeat >= 0) {
                interval = previousTime - lastBeat
                intervals.add(interval)
            }
            lastBeat = previousTime
        }
        beforePrevious = previous
        previous = signal
        previousTime = timeMs
        samples++
        return interval
    }

    /**
     * The pulse in bpm from the mean of the last `last` intervals, 0 without any.
     */
    fun bpm(last: Int = intervals.size): Int {
        val used = intervals.takeLast(last)
        if (used.isEmpty()) return 0
        return (60_000.0 / used.average()).roundToInt()
    }

    /**
     * The spread of the last `last` intervals as a fraction of their mean (0 = perfectly even).
     */
    fun variation(last: Int = intervals.size): Double {
        val used = intervals.takeLast(last)
        if (used.size < 2) return 0.0
        val mean = used.average()
        val variance = used.sumOf { (it - mean) * (it - mean) } / used.size
        return sqrt(variance) / mean
    }

    companion object {
        const val WINDOW_MS = 1_500L
        const val SMOOTH = 3
        const val MIN_INTERVAL_MS = 300L
        const val SWING_DECAY = 0.98
    }
}
