/*
 * Sets up a showcase overlay for PlusAddRecordActivity by showing the panel that matches the given
 * FancyShowCaseView and wiring its Continue and Skip buttons. The panel is chosen by comparing the
 * view with the activity's fancyView1, fancyView2 and fancyView4. If it matches none of them, the
 * panels keep their previous visibility. Panel 3 is only ever hidden.
 */
package app.ui.listeners2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import extensions.hide
import extensions.show
import me.toptas.fancyshowcase.FancyShowCaseView

class ShowCaseSetupRunnable(
    private val rootView: View,
    private val activity: PlusAddRecordActivity,
    private val fancyShowCaseView: FancyShowCaseView
) : Runnable {

    override fun run() {
        // Each lookup is cast to a non-null type, so a missing id in rootView makes run() throw.
        val conStraintLayout1 = rootView.findViewById<View>(R.id.cslShowCaseView1) as ConstraintLayout
        val conStraintLayout2 = rootView.findViewById<View>(R.id.cslShowCaseView2) as ConstraintLayout
        val conStraintLayout3 = rootView.findViewById<View>(R.id.cslShowCaseView3) as ConstraintLayout
        val conStraintLayout4 = rootView.findViewById<View>(R.id.cslShowCaseView4) as ConstraintLayout
        // Declared as View after the TextView cast, so only View members such as
        // setOnClickListener are used here.
        val tvSkipEventTutorialSkip: View = rootView.findViewById<View>(R.id.btn_skip_tutorial) as TextView
        val tvContinueEventTutorialSkip: View = rootView.findViewById<View>(R.id.btn_continue) as TextView

        // Only the panel belonging to the current showcase step is visible
        if (fancyShowCaseView == activity.fancyView1) {
            conStraintLayout1.show()
            conStraintLayout2.hide()
            conStraintLayout3.hide()
            conStraintLayout4.hide()
        } else if (fancyShowCaseView == activity.fancyView2) {
            conStraintLayout1.hide()
            conStraintLayout2.show()
            conStraintLayout3.hide()
            conStraintLayout4.hide()
        } else if (fancyShowCaseView == activity.fancyView4) {
            conStraintLayout1.hide()
            conStraintLayout2.hide()
            conStraintLayout3.hide()
            conStraintLayout4.show()
        }

        // These assignments replace any listeners set on earlier runs. Both listeners get the
        // activity and id 0, but they are different listener classes.
        tvContinueEventTutorialSkip.setOnClickListener(ViewActionClickListener(activity, 0))
        tvSkipEventTutorialSkip.setOnClickListener(MultiActionClickListener(activity, 0))
    }
}
