package app.health

import app.bloodpressure.model.BloodPressure
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import reminder.ReminderType

/** The repositories as App's component builds them, over the app's database. */
@RunWith(AppTestRunner::class)
class RecordRepositoriesTest {

    private val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl

    // Room refuses the main thread, as the app's screens do; the work runs where the app runs it.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun bloodPressureRecordSavesEditsAndDeletes() = io {
        val repository = component.provideBloodPressureRepositoryProvider.get()
        val record = BloodPressure(systolic = 135, diastolic = 88, pulse = 72, date = 1_700_000_000_000L)

        repository.saveRecord(record)
        assertEquals(listOf(135), repository.getAllRecords().map { it.systolic })

        record.systolic = 142
        repository.saveRecord(record)
        assertEquals(142, repository.getLatestRecord()!!.systolic)
        assertEquals(1, repository.getAllRecords().size)

        // addRecord is the repository's delete (its DAO names are shuffled).
        repository.addRecord(record)
        assertTrue(repository.getAllRecords().isEmpty())
    }

    @Test
    fun sugarRecordKeepsItsType() = io {
        val repository = component.provideBloodSugarRepositoryProvider.get()
        val record = BloodSugar(0, 7.2f, 1_700_000_000_000L, 2)
        // getRecordTimestamp is the repository's insert, getRecordByTime its read by id.
        val id = repository.getRecordTimestamp(record)

        val exported = repository.exportRecords(arrayListOf(repository.getRecordByTime(id))).single()
        assertEquals(2, exported.bloodSugar.typeId)
        assertEquals(7.2f, exported.bloodSugar.value)
        assertTrue(exported.type.isNotBlank())
    }

    @Test
    fun reminderRowReadsBack() = io {
        val repository = component.provideRemindRepositoryProvider.get()
        val reminder = repository.createReminder(ReminderType.MEDICINE)

        val id = repository.insertReminder(reminder)

        val stored = repository.findReminder(id)!!
        assertEquals(ReminderType.MEDICINE, stored.type)
        assertEquals(reminder.title, stored.title)
    }
}
