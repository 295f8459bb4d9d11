package app.ui.bloodsugar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextPairBinding
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import app.dialog2.ConfirmDialog
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A sugar reading edited from its one-record detail keeps its row and shows its new value and
 * state; an edit of the value alone keeps the reading's meal type.
 */
@RunWith(AppTestRunner::class)
class EditBloodSugarFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()
    private var screen: ActivityController<BloodSugarActivity>? = null

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) {
            repository.refreshAll() // refreshAll deletes every sugar record
            // The meal types are stored the first time a screen lists them (as the add screen did
            // before the reading existed); the detail reads a reading's type from that table.
            repository.getAllRanges()
            withTimeout(5_000) { while (repository.getRangeByIndex(3) == null) delay(20) }
        }
    }

    @After
    fun closeScreen() {
        // A screen left open keeps its pages on the EventBus, where they would reload into a later test.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun editedValueAndMealStateUpdateTheSameRowAndTheDetail() {
        // 130 mg/dL one hour after a meal (type 3) is normal; getRecordTimestamp is the repository's insert.
        val id = runBlocking(Dispatchers.IO) { repository.getRecordTimestamp(BloodSugar(0, 130f, System.currentTimeMillis() - 60_000, 3)) }
        screen = Robolectric.buildActivity(BloodSugarActivity::class.java, BloodSugarActivity.createIntent(app, id, 4)).setup()
        val activity = screen!!.get()
        val detail = idleUntil { detailShown(activity)?.takeIf { it.binding.tvValue.text.isNotEmpty() } }
        assertEquals(app.getString(R.string.str_str_after_meal_1h), detail.binding.tvStateChartDetail.text.toString())
        assertEquals(app.getString(R.string.str_str_normal), detail.binding.tvLabel.text.toString())

        val edit = openEditor(activity, detail)
        assertEquals("130.0", edit.binding.edtBloodValue.text.toString())
        pickType(edit, app.getString(R.string.str_str_before_meal)) // normal up to 98 mg/dL, pre-diabetes up to 125
        edit.binding.edtBloodValue.setText("110")
        idle()
        saveAndConfirm(edit)

        val saved = idleUntil { records().singleOrNull()?.takeIf { it.value == 110f } }
        assertEquals(id, saved.id)
        assertEquals(2, saved.typeId)
        val shown = idleUntil {
            detailShown(activity)?.takeIf { it !== detail && it.binding.tvValue.text.toString() == "110.0" }
        }
        assertEquals(app.getString(R.string.str_str_before_meal), shown.binding.tvStateChartDetail.text.toString())
        assertEquals(app.getString(R.string.str_str_pre_diabetes), shown.binding.tvLabel.text.toString())
    }

    @Test
    fun editingOnlyTheValueKeepsTheReadingsMealType() {
        // Stored one hour after a meal (type 3); the editor must start from that type, not the first one.
        val id = runBlocking(Dispatchers.IO) { repository.getRecordTimestamp(BloodSugar(0, 130f, System.currentTimeMillis() - 60_000, 3)) }
        screen = Robolectric.buildActivity(BloodSugarActivity::class.java, BloodSugarActivity.createIntent(app, id, 4)).setup()
        val activity = screen!!.get()
        val detail = idleUntil { detailShown(activity)?.takeIf { it.binding.tvValue.text.isNotEmpty() } }

        val edit = openEditor(activity, detail)
        assertEquals(app.getString(R.string.str_str_after_meal_1h), edit.binding.spinnerType.text.toString())
        edit.binding.edtBloodValue.setText("150")
        idle()
        saveAndConfirm(edit)

        val saved = idleUntil { records().singleOrNull()?.takeIf { it.value == 150f } }
        assertEquals(3, saved.typeId)
    }

    private fun openEditor(activity: BloodSugarActivity, detail: BloodSugarDetailFragment2): EditBloodSugarFragment {
        detail.binding.btnEdit.performClick()
        return idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<EditBloodSugarFragment>().singleOrNull()
                ?.takeIf { it.binding.spinnerType.isEnabled }
        }
    }

    private fun saveAndConfirm(edit: EditBloodSugarFragment) {
        edit.binding.btnSave.performClick()
        val confirm = idleUntil { edit.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().singleOrNull() }
        (confirm.binding as ItemTextPairBinding).labelText.performClick()
    }

    private fun records() = runBlocking(Dispatchers.IO) { repository.getAllRecords() }

    /** The one-record detail on top of the screen's stack. */
    private fun detailShown(activity: BloodSugarActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BloodSugarDetailFragment2>().lastOrNull()

    private fun pickType(edit: EditBloodSugarFragment, name: String) {
        edit.binding.spinnerType.performClick()
        val list = findRecycler(edit.popupWindow!!.contentView)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findText() == name }.performClick()
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) { idle(); read()?.let { return it } }
        throw AssertionError("condition not reached")
    }

    private fun findRecycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }

    private fun View.findText(): String? = (this as? TextView)?.text?.toString()
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText() } }
}
