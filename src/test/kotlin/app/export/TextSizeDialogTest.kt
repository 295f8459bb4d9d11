/*
 * Checks the text-size setting from the Settings tab. The ninth row opens TextSizeDialog, and
 * picking optionOne then pressing startText stores 13 under type_text_size. The dialog restarts
 * MainActivity: it starts a new one and finishes the old one. The toolbar title's size is measured
 * before and in the relaunched screen, and the new size is expected to be larger by a 32:28 ratio.
 */
package app.export

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.consent.SettingsFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Settings → text size → "large" is saved, and the reopened main screen draws its texts larger. */
@RunWith(AppTestRunner::class)
class TextSizeDialogTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun defaultSize() {
        // With the key removed, the getInt below would read its fallback of 12, so a stored 13
        // shows that the dialog wrote it.
        prefs.edit().remove("type_text_size").commit()
    }

    @Test
    fun pickingLargeSavesItAndTheReopenedMainScreenUsesTheLargerSize() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Measured before any change, at the default size.
        val titleBefore = main.binding.toolBar.findViewById<TextView>(R.id.tv_title).textSize
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        settings.binding.ninthRow.performClick()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(TextSizeDialog::class.java.simpleName) as TextSizeDialog
        dialog.binding.optionOne.performClick() // rad_large
        dialog.binding.startText.performClick() // btn_apply
        idle()

        assertEquals(13, prefs.getInt("type_text_size", 12))
        val reopened = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, reopened.component!!.className)
        assertTrue(main.isFinishing)
        // The relaunched screen is built from the Intent the old one started, so it takes the same
        // path as a real restart.
        val again = Robolectric.buildActivity(MainActivity::class.java, reopened).setup().get()
        val titleAfter = again.binding.toolBar.findViewById<TextView>(R.id.tv_title).textSize
        // The new title size must be about the old one × 32/28. For example, a 28 px title must
        // become 32 px, within 0.5 px.
        assertEquals(titleBefore * 32f / 28f, titleAfter, 0.5f)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
