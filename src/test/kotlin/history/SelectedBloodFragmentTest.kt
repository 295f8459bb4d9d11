/*
 * Saves three readings an hour apart and opens BloodHistoryActivity. From the history fragment it
 * enters multi-select with every reading selected, unselects the 150 reading and confirms the
 * delete. It then checks that both the list and the repository keep only 150. Rows are read by
 * laying out the RecyclerView and binding each child as a RecordItemBinding. Every wait goes
 * through waitFor, which idles the main looper and sleeps so background work can finish.
 */
package history

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecordItemBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import dialog.DeleteFileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The history's multi-select deletes the selected readings from blood_table and the list. */
@RunWith(AppTestRunner::class)
class SelectedBloodFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val repository = component.provideBloodPressureRepositoryProvider.get()

    @Before
    fun setUp() {
        // The record cache is static and the history's sort and filter settings are stored: start empty and unsorted.
        BloodPressureData.bloodPressures = ArrayList()
        // Passing each stored record to addRecord is how setUp clears the table.
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
        // All settings indexes go back to 0 and pulse is hidden, because stored settings outlive a
        // test and would otherwise change what the history lists.
        component.provideBloodPressureSettingsProvider.get().run {
            setUnitIndex(0); setShowPulse(false); setArmIndex(0); setMode(0); setSortOrder(0); setPositionIndex(0)
        }
    }

    @Test
    fun selectedReadingsAreDeleted() {
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // With i = 0, 1, 2 the readings are 1, 2 and 3 hours old, so 130 is the newest and 110
            // the oldest; all share diastolic 70.
            listOf(130, 150, 110).forEachIndexed { i, systolic ->
                repository.saveRecord(BloodPressure(systolic = systolic, diastolic = 70, date = now - (i + 1) * 3_600_000L))
            }
        }
        val screen = Robolectric.buildActivity(BloodHistoryActivity::class.java).setup().get()
        val history = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BloodHistoryFragment>().singleOrNull() }
        // Three rows prove that every saved reading reached the list before selection starts.
        waitFor { rows(history.binding.listView).takeIf { it.size == 3 } }

        // "Select all" opens the multi-select with every reading selected; a tap on 150 unselects it.
        history.binding.selectCheckBox.performClick()
        val selection = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SelectedBloodFragment>().singleOrNull() }
        // The tapped row is picked by its unitText "150". single throws if no row, or more than
        // one, shows 150.
        waitFor { rows(selection.binding.rcvHistory).takeIf { it.size == 3 } }
            .single { it.unitText.text.toString() == "150" }.root.performClick()
        idle()

        selection.binding.btnDelete.performClick()
        idle()
        // The confirmation is in the selection fragment's child fragment manager; rightColumn
        // confirms the delete.
        selection.childFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().single().binding.rightColumn.performClick()

        // Waits for the list to shrink to one row before checking which one is left.
        waitFor { rows(selection.binding.rcvHistory).takeIf { it.size == 1 } }
        assertEquals(listOf("150"), rows(selection.binding.rcvHistory).map { it.unitText.text.toString() })
        // The stored records must hold only 150, which works only because setUp emptied the table.
        assertEquals(listOf(150), runBlocking(Dispatchers.IO) { repository.getAllRecords() }.map { it.systolic })
    }

    /** The reading rows the list shows, top to bottom. */
    private fun rows(list: RecyclerView): List<RecordItemBinding> {
        // A tall list, so every row is laid out.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Children that RecordItemBinding.bind rejects, because the expected child views are
        // missing, are dropped through runCatching, so only reading rows come back in on-screen
        // order.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { runCatching { RecordItemBinding.bind(it) }.getOrNull() }
    }

    /**
     * At most 50 rounds, each one idle() call, giving about 10 s of looper time and 1 s of real
     * sleep before it fails.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(50) {
            idle()
            value()?.let { return it }
        }
        throw AssertionError("not shown")
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The real sleep gives background threads time, since idleFor only advances the main
        // looper.
        Thread.sleep(20)
    }
}
