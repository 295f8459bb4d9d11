package app.ui.bloodsugar

import android.view.View
import android.widget.FrameLayout
import app.dialog.ViewCallback
import com.bloodpressuretracker.heartrate.healthly.R

class ShareButtonBinder(private val detailFragment: BloodSugarDetailFragment2) : ViewCallback {
    /**
     * Only attaches the listener; a later tap of fl_share marks the share tutorial as seen and
     * closes it.
     */
    override fun onClick2(view: View) {
        (view.findViewById<View>(R.id.fl_share) as FrameLayout).setOnClickListener {
            detailFragment.apply {
                sharePref.clearRewards()
                fancyView.hide()
                fancyViewQueue?.cancel()
            }
        }
    }
}
