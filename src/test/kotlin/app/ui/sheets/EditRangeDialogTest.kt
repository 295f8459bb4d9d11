/*
 * Checks that editing a meal type's target range relabels a reading already saved. A 100 mg/dL
 * before-meal reading opens in its detail as pre-diabetes. The test then walks from the detail to
 * the edit screen, the range list and that row's dialog, and raises the normal maximum to 110. It
 * waits for the same detail's label to read normal. BloodSugarData.ranges is a shared global, so
 * it is captured when the test instance is built and restored after each test.
 */
package app.ui.sheets

import android.os.Looper
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.bloodsugar.EditRangeBloodSugarFragment
import app.ui.bloodsugar2.WrapBloodSugarAdapter
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A target range edited from a reading's edit screen relabels the reading. */
@RunWith(AppTestRunner::class)
class EditRangeDialogTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()
    /**
     * Captured before any screen loads the types and replaces the list.
     */
    private val defaultRanges = BloodSugarData.ranges

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { repository.refreshAll() } // refreshAll deletes every sugar record
    }

    @After
    fun tearDown() {
        // Loading the types replaces the shared list with the edited ranges; later tests expect the defaults.
        BloodSugarData.ranges = defaultRanges
    }

    @Test
    fun raisingTheNormalMaximumMakesTheReadingNormal() {
        // 100 mg/dL before a meal is above the default normal maximum of 98.
        val id = runBlocking(Dispatchers.IO) { repository.getRecordTimestamp(BloodSugar(0, 100f, System.currentTimeMillis(), 2)) }
        // Action 4 with the record's id opens the one-record detail.
        val screen = Robolectric.buildActivity(BloodSugarActivity::class.java, BloodSugarActivity.createIntent(app, id, 4)).setup().get()
        val detail = screen.supportFragmentManager.fragments.single() as BloodSugarDetailFragment2
        // The label stays empty until the record is loaded, so polling waits for it.
        idleUntil { detail.binding.tvLabel.text.takeIf { it.isNotEmpty() } }
        assertEquals(app.getString(R.string.str_str_pre_diabetes), detail.binding.tvLabel.text.toString())

        // Detail -> edit -> edit ranges -> the "before meal" row's edit button.
        detail.binding.btnEdit.performClick()
        val edit = idleUntil { screen.supportFragmentManager.fragments.filterIsInstance<EditBloodSugarFragment>().singleOrNull() }
        // getRangeByIndex returns null until the types are stored. The range screen is opened only
        // afterwards, so it can list them.
        idleUntil { runBlocking(Dispatchers.IO) { repository.getRangeByIndex(2) } } // the types are stored by then
        edit.binding.btnEditRange.performClick()
        val ranges = idleUntil { screen.supportFragmentManager.fragments.filterIsInstance<EditRangeBloodSugarFragment>().singleOrNull() }
        val beforeMeal = app.getString(R.string.str_str_before_meal)
        // rangeRow stays null until the "before meal" row is laid out. frameIcon is the row's edit
        // button.
        idleUntil { rangeRow(ranges, beforeMeal) }.binding.frameIcon.performClick()
        // The dialog is added to the range list's child manager.
        val dialog = idleUntil { ranges.childFragmentManager.fragments.filterIsInstance<EditRangeDialog>().singleOrNull() }

        dialog.binding.edtNormal.setText("110")
        // Idling runs pending main-thread work from the text change before Save is clicked.
        idle()
        dialog.binding.btnSave.performClick()

        // The label is polled on the original detail fragment, so the relabel must reach that same
        // instance.
        idleUntil { detail.binding.tvLabel.text.toString().takeIf { it == app.getString(R.string.str_str_normal) } }
        // The row shows the untouched lower bound of 72.0 and the new upper bound of 110.0.
        assertEquals(app.getString(R.string.str_str_range_value, "72.0", "110.0"), rangeRow(ranges, beforeMeal)!!.binding.unitText.text.toString())
    }

    private fun rangeRow(fragment: EditRangeBloodSugarFragment, name: String): WrapBloodSugarAdapter.WrapViewHolder? {
        val list = fragment.binding.recordList
        // Layout makes the list create its holders. The cast is unchecked, so any child that is
        // not a WrapViewHolder throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as WrapBloodSugarAdapter.WrapViewHolder }
            .singleOrNull { it.binding.titleText.text.toString() == name }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) { idle(); read()?.let { return it } }
        throw AssertionError("condition not reached")
    }
}
