package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.binding.AddRecordPlus
import app.binding.ItemTextPairBinding
import app.bloodpressure.model.BloodPressure
import app.di.SingletonComponentImpl
import app.dialog2.ConfirmDialog
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A reading edited from its detail screen replaces the same row, and the detail shows its new class. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so the pickers have their rows
class BloodPressureEditTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).provideBloodPressureRepositoryProvider.get()
    private var screen: ActivityController<DetailBloodHistoryActivity>? = null

    @Before
    fun setUp() {
        // The in-memory record cache is static and outlives the per-test database; addRecord deletes a row.
        BloodPressureData.bloodPressures = ArrayList()
        runBlocking(Dispatchers.IO) { repository.getAllRecords().forEach { repository.addRecord(it) } }
    }

    @After
    fun closeScreen() {
        // An open detail stays on the EventBus, where a later test's saves would reach it.
        screen?.pause()?.stop()?.destroy()
    }

    @Test
    fun editedSystolicUpdatesTheSameRowAndTheDetailShowsTheNewClass() {
        val reading = BloodPressure(systolic = 129, diastolic = 79, pulse = 70, date = System.currentTimeMillis())
        runBlocking(Dispatchers.IO) { repository.saveRecord(reading) }
        val detailIntent = Intent(app, DetailBloodHistoryActivity::class.java).putExtra("bundle_blood_pressure", reading)
        val detail = Robolectric.buildActivity(DetailBloodHistoryActivity::class.java, detailIntent).setup().also { screen = it }.get()
        idle()
        assertEquals(app.getString(BloodPressureData.elevated.name), detail.binding.tvQuestion.text.toString())

        detail.binding.btnEdit.performClick()
        val editIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PlusAddRecordActivity::class.java.name, editIntent.component!!.className)
        val editor = Robolectric.buildActivity(PlusAddRecordActivity::class.java, handedOver(editIntent)).setup().get()
        idle()
        val form = editor.binding() as AddRecordPlus
        tapNextValue(form.numberPickSystolic) // 129 -> 130
        form.btnNext.performClick()
        idle()

        // The reading keeps its date, so the screen asks before it overwrites it.
        val confirm = editor.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        (confirm.binding as ItemTextPairBinding).labelText.performClick()

        val saved = until { runBlocking(Dispatchers.IO) { repository.getAllRecords() }.takeIf { it.singleOrNull()?.systolic == 130 } }.single()
        assertEquals(reading.id, saved.id)
        assertEquals(79, saved.diastolic)
        until { editor.isFinishing.takeIf { it } } // once the save is done
        until { detail.binding.tvSystolicInput.text.toString().takeIf { it == "130" } }
        assertEquals(app.getString(BloodPressureData.highPressureStage1.name), detail.binding.tvQuestion.text.toString())

        // A second edit starts from the saved reading, so saving it cannot bring back 129.
        detail.binding.btnEdit.performClick()
        val again = shadowOf(detail).nextStartedActivity.getParcelableExtra("bundle_blood_pressure", BloodPressure::class.java)
        assertEquals(130, again!!.systolic)
    }

    /** The started screen gets its own copy of the extras, as Android hands an intent over in a parcel. */
    private fun handedOver(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    private fun <T : Any> until(read: () -> T?): T {
        repeat(100) {
            idle()
            read()?.let { return it }
        }
        throw AssertionError("never happened")
    }

    /** A tap on the row below the selected one, as the user picks the next value. */
    private fun tapNextValue(picker: View) {
        check(picker.height > 0) { "picker not laid out" }
        val x = picker.width / 2f
        val y = picker.height - 2f
        val time = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
