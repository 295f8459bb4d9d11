/*
 * Runs one of three unrelated actions picked by mode, casting the three constructor arguments to
 * the types that action needs. Mode 1 calls a Callable that must produce a Task and chains a
 * continuation on the given executor, routing a thrown exception into the TaskCompletionSource.
 * Modes other than 0 and 1 switch which showcase container in a MeasureHomeFragment layout is
 * visible and attach its click listeners. Passing arguments of the wrong type for the chosen mode
 * fails with ClassCastException before the action starts.
 */
package app.coroutines

import app.fragment.MeasureHomeFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import cb.c1_2
import listeners.HeartRateClickListener
import listeners.ReminderNavigationClickListener
import me.toptas.fancyshowcase.FancyShowCaseView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SwitchRunnable(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                first as w2.r_2
                (second as a3.e_2).a()
                third as w2.s_2
                throw NullPointerException()
            }
            1 -> {
                // All three casts happen before the try, so a type mismatch propagates to the
                // caller instead of failing the source.
                val callable = first as Callable<*>
                val executor = second as Executor
                val source = third as TaskCompletionSource<Any>
                // Reading the shared executor only makes sure its holder class is initialized
                val executorService: ExecutorService = c1_2.a
                // Both a throwing callable and a result that is not a Task end up in the catch,
                // which fails the source so its waiters are released.
                try {
                    (callable.call() as Task<Any>).continueWith(executor, androidx.camera.lifecycle.b_2(source))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> {
                // The view must contain both showcase containers, because a missing id makes the
                // non-null ConstraintLayout cast throw.
                val view = first as View
                val fancyShowCaseView = second as FancyShowCaseView
                val fragment = third as MeasureHomeFragment
                val cslShowCaseView1 = view.findViewById<View>(R.id.cslShowCaseView1) as ConstraintLayout
                val cslShowCaseView2 = view.findViewById<View>(R.id.cslShowCaseView2) as ConstraintLayout
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one container is shown; if the
                // showcase matches neither fragment field, both keep their current visibility.
                if (fancyShowCaseView == fragment.fancyView1) {
                    cslShowCaseView1.visibility = 0
                    cslShowCaseView2.visibility = 8
                } else if (fancyShowCaseView == fragment.fancyView2) {
                    cslShowCaseView1.visibility = 8
                    cslShowCaseView2.visibility = 0
                }
                // Listeners are attached in every case, including when neither visibility branch
                // ran.
                cslShowCaseView1.setOnClickListener(ReminderNavigationClickListener(fragment, 4))
                cslShowCaseView2.setOnClickListener(HeartRateClickListener(fragment, 4))
            }
        }
    }
}
