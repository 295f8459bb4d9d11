/*
 * Tests the reminder list and its editor against reminders stored through the reminder repository,
 * checking both the stored rows and the alarms held by the shadow AlarmManager. Each test inserts
 * a medicine reminder, builds AlarmActivity and, unless the reminder starts switched off, waits
 * until loading the list has scheduled one AlarmReceiver alarm. openEditor taps the first row and
 * builds ReminderEditActivity from the intent the list started for a result; the time-edit test
 * hands the editor's result back to the list by hand. Repository calls go through io and every
 * wait through until, which alternates main-looper runs with short real sleeps.
 */
package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import app.di.SingletonComponentImpl
import app.reminder.ui.TimePickerFragment
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver
import dialog.DeleteFileDialog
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
import org.robolectric.shadows.ShadowAlarmManager
import reminder.ReminderType
import reminder.ui.ReminderAdapter
import reminder.ui.TimeAdapter
import java.time.Duration
import java.util.Calendar

/** The reminder list's enable toggle, and editing or deleting a reminder opened from the list. */
@RunWith(AppTestRunner::class)
class AlarmActivityTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val reminders = (app.generatedComponent() as SingletonComponentImpl).provideRemindRepositoryProvider.get()
    /**
     * Its shadow holds the alarms the screens schedule; reminderAlarms reads them from there.
     */
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Before
    fun setUp() {
        // The exact-alarm permission MainActivity asks for on API 31+.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // commit clears the file synchronously, so values an earlier test stored there do not
        // carry over into this test's screens.
        app.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", Context.MODE_PRIVATE)
            .edit().clear().commit()
        // saveReminder is the repository's delete (its DAO names are shuffled).
        io { reminders.getAllReminders().forEach { reminders.saveReminder(it) } }
    }

    @Test
    fun toggleTurnsTheReminderOffAndCancelsItsAlarmThenOnAgain() {
        // insertReminder returns the id used below to read the row back.
        val id = io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        // Loading the list schedules the reminder's alarm.
        until { reminderAlarms().size == 1 }

        row(list).binding.iconSwitch.performClick()
        // The stored flag, the alarm and the switch are each awaited on their own, so the test
        // does not depend on the order in which they change.
        until { !io { reminders.findReminder(id)!!.enableReminder } }
        until { reminderAlarms().isEmpty() }
        until { !row(list).binding.iconSwitch.isSelected }

        row(list).binding.iconSwitch.performClick()
        until { io { reminders.findReminder(id)!!.enableReminder } }
        until { reminderAlarms().size == 1 }
        until { row(list).binding.iconSwitch.isSelected }
    }

    @Test
    fun editedTimeIsStoredAndTheAlarmMovesToIt() {
        val id = io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        until { reminderAlarms().size == 1 }
        val edit = openEditor(list)

        // Remove the default 08:00 and 20:00, then pick 21:30.
        repeat(2) {
            // After the first removal the remaining default time moves to position 0, so both taps
            // hit the first row.
            timeRow(edit).binding.divider.performClick()
            idle()
        }
        edit.binding.addTimeButton.performClick()
        idle()
        // The picker is found by the tag it was shown with, its class name.
        val picker = edit.supportFragmentManager.findFragmentByTag(TimePickerFragment::class.java.name) as TimePickerFragment
        (picker.dialog as TimePickerDialog).run {
            updateTime(21, 30)
            // The positive button delivers the chosen 21:30 to the editor.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        until { edit.binding.timeList.adapter!!.itemCount == 1 }
        edit.binding.saveButton.performClick()
        until { edit.isFinishing }
        // The editor's result goes back to the list, which reschedules the reminder.
        shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)

        // The hour and minute of each stored time, expected to be only 21:30.
        assertEquals(listOf(21 to 30), io { reminders.findReminder(id)!! }.times.map { it.hour to it.minute })
        // hourMinute reads the trigger time as local clock time, so the alarm must fall at 21:30
        // in the default time zone.
        until { reminderAlarms().singleOrNull()?.let { hourMinute(it.triggerAtTime) } == (21 to 30) }
    }

    @Test
    fun deleteRemovesTheRowAndCancelsTheAlarm() {
        io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE)) }
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        until { reminderAlarms().size == 1 }

        deleteInEditor(list)

        until { io { reminders.getAllReminders() }.isEmpty() }
        until { list.binding.itemList.adapter!!.itemCount == 0 }
        // Checked once both waits pass; any alarm still left fails the test at once.
        assertTrue(reminderAlarms().isEmpty())
    }

    /** Delete flips the stored flag before it reschedules; a switched-off reminder must not come back as an alarm. */
    @Test
    fun deletingASwitchedOffReminderSetsNoAlarm() {
        io { reminders.insertReminder(reminders.createReminder(ReminderType.MEDICINE).copy(isEnableReminder = false)) }
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()

        deleteInEditor(list)

        until { io { reminders.getAllReminders() }.isEmpty() }
        // One more looper run lets any rescheduling posted by the delete happen before the alarms
        // are checked.
        idle()
        assertTrue(reminderAlarms().isEmpty())
    }

    private fun deleteInEditor(list: AlarmActivity) {
        val edit = openEditor(list)
        edit.binding.removeButton.performClick()
        idle()
        edit.supportFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().single().binding.rightColumn.performClick()
        // The editor finishing is taken as the sign that the confirmed delete was handled.
        until { edit.isFinishing }
    }

    /** Taps the list's first row, as a user opens a reminder, and starts the editor it asks for. */
    private fun openEditor(list: AlarmActivity): ReminderEditActivity {
        row(list).itemView.performClick()
        idle()
        // peek leaves the intent in the queue; only its class and the intent itself are used.
        val toEdit = shadowOf(list).peekNextStartedActivityForResult()
        assertEquals(ReminderEditActivity::class.java.name, toEdit.intent.component!!.className)
        val edit = Robolectric.buildActivity(ReminderEditActivity::class.java, toEdit.intent).setup().get()
        // Waits until the editor's view model holds the reminder, before any of its buttons are
        // tapped.
        until { edit.viewModel.reminder.value != null }
        assertFalse(edit.isFinishing)
        return edit
    }

    private fun row(list: AlarmActivity): ReminderAdapter.ReminderViewHolder {
        // Waits until a holder is bound at position 0 before casting it.
        until { list.binding.itemList.findViewHolderForAdapterPosition(0) != null }
        return list.binding.itemList.findViewHolderForAdapterPosition(0) as ReminderAdapter.ReminderViewHolder
    }

    private fun timeRow(edit: ReminderEditActivity): TimeAdapter.TimeViewHolder {
        until { edit.binding.timeList.findViewHolderForAdapterPosition(0) != null }
        return edit.binding.timeList.findViewHolderForAdapterPosition(0) as TimeAdapter.TimeViewHolder
    }

    /** The alarms the reminders set: those that wake AlarmReceiver. */
    private fun reminderAlarms() = shadowOf(alarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }

    /**
     * Calendar.getInstance uses the default time zone, so the pair is local wall-clock hour and
     * minute.
     */
    private fun hourMinute(millis: Long) =
        Calendar.getInstance().apply { timeInMillis = millis }.let { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }

    // Room refuses the main thread, as the app's screens do.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        // Up to 100 rounds of 200 ms main-looper time and a 20 ms real sleep; the test fails if
        // done never returns true.
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
