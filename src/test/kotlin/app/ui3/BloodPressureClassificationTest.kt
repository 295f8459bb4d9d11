/*
 * Checks where BloodPressureData.classifyBloodPressure moves a reading from one class to the next.
 * assertSame needs the very class object the data holds, not an equal copy. Each pair of readings
 * sits near a class edge, such as 181/80 against 180/70.
 */
package app.ui3

import app.bloodpressure.model.BloodPressure
import org.junit.Assert.assertSame
import org.junit.Test

class BloodPressureClassificationTest {

    /**
     * Only systolic and diastolic are set, so every other field of the reading keeps its default.
     */
    private fun classOf(systolic: Int, diastolic: Int) =
        BloodPressureData.classifyBloodPressure(BloodPressure(systolic = systolic, diastolic = diastolic))

    @Test
    fun classesChangeAtTheirBoundaries() {
        assertSame(BloodPressureData.hypertensiveCrisis, classOf(181, 80))
        assertSame(BloodPressureData.hypertensiveCrisis, classOf(120, 121))
        assertSame(BloodPressureData.highPressureStage2, classOf(180, 70))
        assertSame(BloodPressureData.highPressureStage2, classOf(110, 90))
        assertSame(BloodPressureData.highPressureStage1, classOf(135, 88))
        assertSame(BloodPressureData.highPressureStage1, classOf(120, 80))
        // 129/79 is elevated, 119/79 is normal and 120/80 is stage 1, so here ten systolic points
        // separate elevated from normal.
        assertSame(BloodPressureData.elevated, classOf(129, 79))
        assertSame(BloodPressureData.normalBloodPressure, classOf(119, 79))
        assertSame(BloodPressureData.normalBloodPressure, classOf(90, 60))
        assertSame(BloodPressureData.hypotension, classOf(89, 70))
        assertSame(BloodPressureData.hypotension, classOf(100, 59))
    }
}
