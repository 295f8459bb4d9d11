/*
 * Tests how a sugar reading is added and how it is labelled. The first test opens
 * BloodSugarActivity on its add action, picks a type from the popup list, enters 140 and saves. It
 * then checks the detail fragment and the single stored row. The second test calls
 * BloodSugarData.classify directly on values at each limit of one type's range. The helpers at the
 * end poll the main looper and walk view trees to find the popup's list and a row's text.
 */
package app.ui.bloodsugar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bloodsugar3.BloodSugar
import app.di.SingletonComponentImpl
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Adding a sugar reading on the sugar screen (BloodSugarActivity, action 3 = add). */
@RunWith(AppTestRunner::class)
class AddBloodSugarFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodSugarRepositoryProvider.get()

    @Test
    fun savedReadingIsStoredWithItsTypeAndShownWithItsLevel() {
        val activity = Robolectric.buildActivity(
            BloodSugarActivity::class.java, BloodSugarActivity.createIntent(app, action = 3)
        ).setup().get()
        // The add action opens exactly one fragment. single() fails if there is none or more than
        // one.
        val add = activity.supportFragmentManager.fragments.single() as AddBloodSugarFragment
        // The type spinner is disabled until its data loads, so the click below waits for it.
        waitUntil { add.binding.spinnerType.isEnabled }

        // Pick "after meal 1h" (normal up to 139, pre-diabetes up to 152) from the type popup.
        add.binding.spinnerType.performClick()
        val afterMeal = app.getString(R.string.str_str_after_meal_1h)
        // popupWindow exists only after the spinner click, and its list is found by searching the
        // popup's view tree.
        val list = findRecycler(add.popupWindow!!.contentView)
        // RecyclerView creates its row views during layout, so the list is measured and laid out
        // by hand to have children to search.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findText() == afterMeal }.performClick()

        add.binding.edtBloodValue.setText("140")
        // Saving switches the screen to the detail fragment, which fills in its value after a
        // background step.
        add.binding.btnSave.performClick()

        val detail = idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<BloodSugarDetailFragment2>().singleOrNull()
                ?.takeIf { it.view != null && it.binding.tvValue.text.isNotEmpty() }
        }
        // The value is shown in float form, so 140 is written as 140.0.
        assertEquals("140.0", detail.binding.tvValue.text.toString())
        assertEquals(afterMeal, detail.binding.tvStateChartDetail.text.toString())
        // 140 is above this type's normal maximum (139), so it is pre-diabetes, not normal.
        assertEquals(app.getString(R.string.str_str_pre_diabetes), detail.binding.tvLabel.text.toString())

        val stored = runBlocking(Dispatchers.IO) { repository.getAllRecords() }.single()
        assertEquals(140f, stored.value)
        // 3 is the id of the after-meal-1h range, the same id the second test looks up.
        assertEquals(3, stored.typeId)
    }

    @Test
    fun levelChangesAtEachBoundaryOfTheReadingsType() {
        // The rule the sugar lists, the tracker page and the dashboard label readings with.
        val afterMeal = BloodSugarData.ranges.single { it.id == 3 } // low 71, normal 139, pre-diabetes 152
        // Checks both sides of each limit: 71 and 72, 139 and 140, 152 and 153.
        val levels = listOf(71f, 72f, 139f, 140f, 152f, 153f).map {
            app.getString(BloodSugarData.classify(BloodSugar(0, it, 0, afterMeal.id), afterMeal))
        }
        val low = app.getString(R.string.str_str_low)
        val normal = app.getString(R.string.str_str_normal)
        val pre = app.getString(R.string.str_str_pre_diabetes)
        val diabetes = app.getString(R.string.str_str_diabetes)
        // Each limit belongs to the band below it: 71 is low, 72 and 139 are normal, 140 and 152
        // are pre-diabetes, and 153 is diabetes.
        assertEquals(listOf(low, normal, normal, pre, pre, diabetes), levels)
    }

    /**
     * Polls up to 100 rounds of 200 ms looper time and 20 ms real sleep. It returns the first
     * non-null read and fails with AssertionError otherwise.
     */
    private fun <T : Any> idleUntil(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    private fun waitUntil(condition: () -> Boolean) {
        // false maps to null, so the wait goes on until the condition holds.
        idleUntil<Boolean> { condition().takeIf { it } }
    }

    /**
     * Searches depth first. runCatching drops the cast failure on leaf views and the not-found
     * failure of branches without a list. Only the top call throws when no RecyclerView exists.
     */
    private fun findRecycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }

    /**
     * Returns the first TextView text found depth first, or null when the view has none.
     */
    private fun View.findText(): String? = (this as? android.widget.TextView)?.text?.toString()
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText() } }
}
