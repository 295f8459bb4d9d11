/*
 * Given an inflated view, wires its share frame so a tap asks the detail fragment to share data;
 * the view must contain fl_share.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import android.view.View
import android.widget.FrameLayout
import app.dialog.ViewCallback
import com.bloodpressuretracker.heartrate.healthly.R

class ShareButtonBinder(private val fragment: HeartRateDetailFragment) : ViewCallback {
    override fun onClick2(view: View) {
        view.findViewById<FrameLayout>(R.id.fl_share).setOnClickListener {
            fragment.shareData()
        }
    }
}
