/*
 * Drives the sugar history screen through Robolectric with two seeded readings. setUp clears the
 * saved sort choice and every record, then inserts 90 mg/dL one hour ago and 150 mg/dL now. Each
 * test opens the history through openHistory and polls the RecyclerView through values and rows
 * until the expected rows are laid out. It then clicks through select mode and its delete dialog,
 * or through the sort dialog. Results are checked both on screen and in storage: the repository's
 * remaining records, or the sort keys in the "blood_pressure" preferences.
 */
package app.ui.bloodsugar

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.SortDialogBinding
import app.bloodpressure.model.OrderBloodPressure
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import app.ui.sheets.SortSugarDialog
import app.ui2.BloodRecordAdapter
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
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

/** The sugar history (BloodSugarActivity action 2): multi-select delete and sorting. */
@RunWith(AppTestRunner::class)
class HistoryBloodSugarFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()
    /**
     * The same file and keys are read back in the sort test, so its assertions see what the screen
     * persisted.
     */
    private val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // commit writes synchronously, so both keys are gone before the screen reads them and the
        // list falls back to its default order.
        prefs.edit().remove("sugar_mode_sort").remove("sugar_sort_desc").commit() // newest first
        runBlocking(Dispatchers.IO) {
            repository.refreshAll() // refreshAll deletes every sugar record
            val now = System.currentTimeMillis()
            repository.getRecordTimestamp(BloodSugar(0, 90f, now - 3_600_000, 2)) // getRecordTimestamp inserts
            // Both readings have meal type 2. The one-hour gap makes newest-first order 150 then
            // 90, the reverse of lowest-value-first, so a sort change is visible.
            repository.getRecordTimestamp(BloodSugar(0, 150f, now, 2))
        }
    }

    @Test
    fun deletingTheCheckedReadingsInSelectModeKeepsTheOthers() {
        val history = openHistory()
        // Waiting for both rows first means select mode opens with both readings loaded.
        idleUntil { values(history.binding.rcvHistory).takeIf { it.size == 2 } }
        history.binding.btnSelectAll.performClick()
        // The select screen is added to the activity's fragment manager, not the history's child
        // manager, so it is looked up there.
        val select = idleUntil { history.requireActivity().supportFragmentManager.fragments.filterIsInstance<SelectedBloodSugarFragment>().singleOrNull() }

        // Select mode opens with every reading checked; uncheck 90 and delete the rest.
        idleUntil { rows(select.binding.recyclerView).singleOrNull { it.binding.valueText.text.toString() == "90.0" } }.binding.checkBox.performClick()
        select.binding.btnDelete.performClick()
        // The delete dialog sits in the select fragment's child manager; its rightColumn view is
        // the one clicked to go ahead with the delete.
        idleUntil { select.childFragmentManager.fragments.filterIsInstance<DeleteFileDialog>().singleOrNull() }.binding.rightColumn.performClick()

        // Waiting for the select list to reload to just "90.0" means the repository is read only
        // after the delete has finished.
        idleUntil { values(select.binding.recyclerView).takeIf { it == listOf("90.0") } }
        assertEquals(listOf(90f), runBlocking(Dispatchers.IO) { repository.getAllRecords() }.map { it.value })
    }

    @Test
    fun sortingByValueLowestFirstReordersTheListAndIsRemembered() {
        val history = openHistory()
        // The default order is confirmed first, so the later reorder can only come from the sort
        // dialog.
        idleUntil { values(history.binding.rcvHistory).takeIf { it == listOf("150.0", "90.0") } } // newest first

        history.binding.btnSort.performClick()
        val sort = idleUntil { history.childFragmentManager.fragments.filterIsInstance<SortSugarDialog>().singleOrNull() }
        with(sort.binding as SortDialogBinding) {
            // The field and the direction are chosen before the dialog's own btnSort applies them.
            btnSortByRate.performClick()
            btnAsc.performClick()
            btnSort.performClick()
        }

        idleUntil { values(history.binding.rcvHistory).takeIf { it == listOf("90.0", "150.0") } }
        assertEquals(2, prefs.getInt("sugar_mode_sort", 0))
        // getBoolean defaults to true here, so the test fails if the key was never written.
        assertEquals(false, prefs.getBoolean("sugar_sort_desc", true))
    }

    // The tracker opens the history with its period; "all time" keeps both readings in it.
    private fun openHistory(): HistoryBloodSugarFragment {
        val intent = BloodSugarActivity.createIntent(app, action = 2, order = OrderBloodPressure(orderBy = 1))
        val screen = Robolectric.buildActivity(BloodSugarActivity::class.java, intent).setup().get()
        // single() fails if the activity holds any fragment besides the history.
        return screen.supportFragmentManager.fragments.single() as HistoryBloodSugarFragment
    }

    private fun rows(list: RecyclerView): List<BloodRecordAdapter.BloodSugarViewHolder> {
        // Measuring and laying out at 5000 px tall makes the list create holders for every row.
        // mapNotNull skips holders of any other type.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? BloodRecordAdapter.BloodSugarViewHolder }
    }

    private fun values(list: RecyclerView) = rows(list).map { it.binding.valueText.text.toString() }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    /**
     * Each round gives up to 200 ms of looper time plus a 20 ms real sleep so background IO can
     * finish. After 100 rounds without a non-null result it throws.
     */
    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) { idle(); read()?.let { return it } }
        throw AssertionError("condition not reached")
    }
}
