package app.ui.bloodsugar

import android.view.View
import android.widget.FrameLayout
import app.dialog.ViewCallback
import com.bloodpressuretracker.heartrate.healthly.R

class ShareButtonBinder(private val detailFragment: BloodSugarDetailFragment) : ViewCallback {
    /**
     * Only attaches the listener; the share layout appears on a later tap of fl_share.
     */
    override fun onClick2(view: View) {
        (view.findViewById<View>(R.id.fl_share) as FrameLayout).setOnClickListener {
            detailFragment.apply {
                adjustUIForSmallDevices()
                showShareLayoutWithAnimation()
            }
        }
    }
}
