package callback

import heartrate2.MeasurementState

/**
 * What the heart-rate frame analyzer reports while measuring. Calls arrive on the main thread.
 */
interface MeasureCallback {

    /**
     * The final pulse in bpm, once the measurement is complete.
     */
    fun onHeartRateChange(heartRate: Int)

    /**
     * The pulse read so far, in bpm, shown while measuring.
     */
    fun onTimerChange(time: Int)

    fun onMeasurementStateChange(state: MeasurementState?)

    /**
     * Progress of the measurement, 0..100.
     */
    fun onProgressUpdate(progress: Int)
}
