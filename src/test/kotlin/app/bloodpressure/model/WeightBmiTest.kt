/*
 * Checks two things about WeightBmi records: BloodPressureDateComparator puts the older of two
 * records first, and a record written to a Parcel and read back through CREATOR equals the
 * original.
 */
package app.bloodpressure.model

import android.app.Application
import android.os.Parcel
import app.ui3.BloodPressureDateComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightBmiTest {

    @Test
    fun recordsSortOldestFirstAndSurviveAParcel() {
        val newer = WeightBmi(id = 2, bmi = 22.5f, weight = 70f, height = 176f, age = 40, gender = 1, date = 2_000L)
        // The records are listed newer first, dated 2_000 and 1_000, so the sort has to swap them
        // for the assertion to pass.
        val older = WeightBmi(id = 1, bmi = 24.1f, weight = 75f, height = 176f, date = 1_000L)

        val sorted = listOf(newer, older).sortedWith(BloodPressureDateComparator())
        assertEquals(listOf(older, newer), sorted)

        val parcel = Parcel.obtain()
        newer.writeToParcel(parcel, 0)
        // The read has to start where the write began; without rewinding to 0, createFromParcel
        // would read from the end of the written data.
        parcel.setDataPosition(0)
        assertEquals(newer, WeightBmi.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
