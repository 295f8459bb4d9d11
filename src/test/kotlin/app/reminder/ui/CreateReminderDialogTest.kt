package app.reminder.ui

import android.os.Looper
import app.di.SingletonComponentImpl
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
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
import org.robolectric.shadows.ShadowToast
import reminder.ReminderType
import java.time.Duration

/** The type dialog's "custom" reminder needs a title the user types, and is stored as a custom reminder. */
@RunWith(AppTestRunner::class)
class CreateReminderDialogTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val reminders = (app.generatedComponent() as SingletonComponentImpl).provideRemindRepositoryProvider.get()

    @Before
    fun setUp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0).edit().clear().commit()
        // saveReminder is the repository's delete (its DAO names are shuffled).
        io { reminders.getAllReminders().forEach { reminders.saveReminder(it) } }
    }

    @Test
    fun customTypeWithATypedTitleIsStoredAsACustomReminder() {
        val form = openCustomForm()

        form.binding.titleInput.setText("Evening walk")
        idle()
        form.binding.saveButton.performClick()
        until { form.isFinishing }

        val saved = io { reminders.getAllReminders() }.single()
        assertEquals(ReminderType.CUSTOM, saved.type)
        assertEquals("Evening walk", saved.title)
    }

    /** A custom reminder starts without a title, and the form refuses to save it so. */
    @Test
    fun customTypeWithoutATitleIsNotSaved() {
        val form = openCustomForm()

        form.binding.saveButton.performClick()
        idle()

        assertEquals(app.getString(R.string.str_str_title_not_valid), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertTrue(io { reminders.getAllReminders() }.isEmpty())
    }

    /** Reminder list → "add" → the type dialog's custom panel → the new-reminder form. */
    private fun openCustomForm(): ReminderAddNewActivity {
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        list.binding.refreshButton.performClick()
        idle()
        val dialog = list.supportFragmentManager.findFragmentByTag("CreateReminderDialog") as CreateReminderDialog
        dialog.binding.middlePanel.performClick()
        val toForm = shadowOf(list).nextStartedActivityForResult
        val form = Robolectric.buildActivity(ReminderAddNewActivity::class.java, toForm.intent).setup().get()
        until { form.viewModel.reminder.value != null }
        return form
    }

    // Room refuses the main thread, as the app's screens do.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper while the app's background work (Dispatchers.IO) finishes. */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never happened")
    }
}
