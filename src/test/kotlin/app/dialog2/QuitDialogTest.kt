/*
 * Drives MainActivity's back press and the dialogs it opens. When the app is already rated, back
 * shows QuitDialog: textConfirm dismisses it and keeps the activity, and textCancel finishes the
 * activity. Before a rating, back shows RateUsDialog and no QuitDialog. The dialogs live in a
 * tab's child fragment manager, so find searches nested managers depth first. idle runs the main
 * looper five times with short real sleeps in between, so work posted from other threads can also
 * arrive.
 */
package app.dialog2

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogQuitBinding
import app.export.RateUsDialog
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Back on a main-screen tab asks before leaving; the quit dialog's buttons stay or leave. */
@RunWith(AppTestRunner::class)
class QuitDialogTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)

    @Before
    fun clearPrefs() {
        // The measure tab's tutorial was seen, so back there doesn't just close the tutorial.
        prefs.edit().clear().putBoolean("show_tutorial_manually", true).commit()
    }

    @Test
    fun backShowsTheQuitDialogWhoseCancelKeepsAndExitFinishesTheScreen() {
        prefs.edit().putBoolean("rate_app", true).commit() // already rated: no rate prompt
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // textConfirm is the staying button: afterwards no QuitDialog is attached and the activity
        // is not finishing.
        val dialog = find<QuitDialog>(main.supportFragmentManager)!!
        (dialog.binding as DialogQuitBinding).textConfirm.performClick()
        idle()
        assertNull(find<QuitDialog>(main.supportFragmentManager))
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        (find<QuitDialog>(main.supportFragmentManager)!!.binding as DialogQuitBinding).textCancel.performClick()
        // This is checked without idling, so the cancel click has to finish the activity directly
        // rather than through posted work.
        assertTrue(main.isFinishing)
    }

    @Test
    fun backBeforeTheAppIsRatedAsksForARatingInstead() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(find<RateUsDialog>(main.supportFragmentManager))
        assertNull(find<QuitDialog>(main.supportFragmentManager))
    }

    /** The tabs show the dialog in their own child fragment manager. */
    private inline fun <reified T : Fragment> find(manager: FragmentManager): T? = find(manager, T::class.java)

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            // The isAdded and !isRemoving checks skip a dialog whose dismissal is still pending,
            // so a closed dialog counts as gone. Each fragment is checked before its children.
            if (type.isInstance(fragment) && fragment.isAdded && !fragment.isRemoving) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }
}
