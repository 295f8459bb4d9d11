/*
 * Follows one sugar reading typed in mmol/L through the add screen, the history list and the
 * one-record detail. On the add screen the test checks its state against the chosen meal type and
 * its conversion when the unit toggles, then saves it. The history and the detail must both show
 * the stored reading in mg/dL. A second test enters a value outside the mmol/L limits and checks
 * the toast, that the add screen stays resumed, and that nothing is stored. Every screen is a
 * BloodSugarActivity built by open from an intent. idleUntil polls the main looper until
 * asynchronous loads land.
 */
package app.ui.bloodsugar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.model.OrderBloodPressure
import app.di.SingletonComponentImpl
import app.ui2.BloodRecordAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A reading typed in mmol/L on the add screen, its unit switch, and where it shows up. */
@RunWith(AppTestRunner::class)
class SugarUnitTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { repository.refreshAll() } // refreshAll deletes every sugar record
    }

    @Test
    fun mmolReadingConvertsToMgPerDlAndShowsInHistoryAndDetail() {
        val add = openAddScreen()
        // The type is picked before the unit and value, so the state asserted below is judged
        // against this type's range.
        pickType(add, app.getString(R.string.str_str_before_meal)) // normal up to 98 mg/dL, pre-diabetes up to 125
        add.binding.btnTypeMmol.performClick()
        add.binding.edtBloodValue.setText("5.6")
        idle()
        // 5.6 mmol/L is above this type's normal maximum (98 / 18 = 5.4 mmol/L).
        assertEquals(app.getString(R.string.str_str_pre_diabetes), add.binding.tvState.text.toString())

        // Switching the unit converts the shown value by the code's factor of 18, rounded to a tenth.
        add.binding.btnTypeMg.performClick()
        idle()
        // 5.6 × 18 = 100.8, shown with one decimal.
        assertEquals("100.8", add.binding.edtBloodValue.text.toString())
        add.binding.btnTypeMmol.performClick()
        idle()
        // 100.8 / 18 = 5.6 exactly, so switching back and forth does not drift.
        assertEquals("5.6", add.binding.edtBloodValue.text.toString())

        // Saved in mmol/L, the reading is stored in mg/dL.
        add.binding.btnSave.performClick()
        // singleOrNull is null for zero records and also for a duplicate save, so either case
        // keeps polling until it times out.
        idleUntil { runBlocking(Dispatchers.IO) { repository.getAllRecords() }.singleOrNull() }

        // The history (opened with the tracker's "all time" period) lists it with its level ...
        val history = open(BloodSugarActivity.createIntent(app, action = 2, order = OrderBloodPressure(orderBy = 1)))
            .supportFragmentManager.fragments.single() as HistoryBloodSugarFragment
        val row = idleUntil { sugarRows(history.binding.rcvHistory).singleOrNull() }
        // The reading saved as 5.6 mmol/L is listed as 100.8, its mg/dL value.
        assertEquals("100.8", row.binding.valueText.text.toString())
        assertEquals(app.getString(R.string.str_str_before_meal), row.binding.tertiaryText.text.toString())
        // On the row, primaryText holds the level and tertiaryText holds the meal type.
        assertEquals(app.getString(R.string.str_str_pre_diabetes), row.binding.primaryText.text.toString())

        // ... and tapping it opens the one-record detail.
        row.itemView.performClick()
        // Tapping the row starts a new activity rather than adding a fragment; the shadow returns
        // that intent and open builds it.
        val detailScreen = open(shadowOf(history.requireActivity()).nextStartedActivity)
        // tvValue is empty until the detail has loaded the record, so polling waits for the filled
        // screen.
        val detail = idleUntil {
            (detailScreen.supportFragmentManager.fragments.single() as BloodSugarDetailFragment2)
                .takeIf { it.binding.tvValue.text.isNotEmpty() }
        }
        assertEquals("100.8", detail.binding.tvValue.text.toString())
        // The unit label is mg/dL even though the value was entered in mmol/L.
        assertEquals(app.getString(R.string.str_str_mg_per_dl), detail.binding.tvUnitDetail.text.toString())
        assertEquals(app.getString(R.string.str_str_before_meal), detail.binding.tvStateChartDetail.text.toString())
        assertEquals(app.getString(R.string.str_str_pre_diabetes), detail.binding.tvLabel.text.toString())
    }

    @Test
    fun valueOutsideTheUnitsLimitsIsRefusedWithItsMessage() {
        val add = openAddScreen()
        add.binding.btnTypeMmol.performClick()
        add.binding.edtBloodValue.setText("40") // mmol/L accepts 1 to 35
        add.binding.btnSave.performClick()
        idle()

        // The message receives the limits formatted with one decimal, as "1.0" and "35.0".
        assertEquals(app.getString(R.string.str_str_msg_invalid_blood_sugar_value, "1.0", "35.0"), ShadowToast.getTextOfLatestToast())
        assertTrue(add.isResumed) // the add screen stays open
        // An empty repository shows the save was refused before anything was written.
        assertTrue(runBlocking(Dispatchers.IO) { repository.getAllRecords() }.isEmpty())
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(BloodSugarActivity::class.java, intent).setup().get()

    private fun openAddScreen(): AddBloodSugarFragment {
        val add = open(BloodSugarActivity.createIntent(app, action = 3)).supportFragmentManager.fragments.single() as AddBloodSugarFragment
        // takeIf turns a disabled spinner (false) into null, so idleUntil keeps polling until the
        // types have loaded.
        idleUntil { add.binding.spinnerType.isEnabled.takeIf { it } }
        return add
    }

    private fun pickType(add: AddBloodSugarFragment, name: String) {
        add.binding.spinnerType.performClick()
        // popupWindow is set by the spinner click. The RecyclerView is searched for because it may
        // sit at any depth in the popup's content.
        val list = findRecycler(add.popupWindow!!.contentView)
        // Without a measure and layout pass the list creates no child rows; 3000 px is tall enough
        // to hold every type.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findText() == name }.performClick()
        idle()
    }

    private fun sugarRows(list: RecyclerView): List<BloodRecordAdapter.BloodSugarViewHolder> {
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? BloodRecordAdapter.BloodSugarViewHolder }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) { idle(); read()?.let { return it } }
        throw AssertionError("condition not reached")
    }

    /**
     * Depth-first search. runCatching swallows the cast failure on non-group leaves and the
     * NoSuchElementException from subtrees without a list; if no list is found at all, the call
     * throws.
     */
    private fun findRecycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }

    /**
     * Returns the first TextView text in depth-first order, or null when the view holds none.
     */
    private fun View.findText(): String? = (this as? TextView)?.text?.toString()
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText() } }
}
