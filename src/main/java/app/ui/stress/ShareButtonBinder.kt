/*
 * Attaches a share click handler to the `fl_share` frame of a view it is given.
 */
package app.ui.stress

import android.view.View
import android.widget.FrameLayout
import app.dialog.ViewCallback
import app.dialog2.AddBloodSugarClickListener
import com.bloodpressuretracker.heartrate.healthly.R

class ShareButtonBinder(private val fragment: HeartRateAndStressDetailFragment) :
    ViewCallback {
    override fun onClick2(view: View) {
        // The view must contain `fl_share`. If it does not, calling a method on the null lookup
        // result throws.
        view.findViewById<FrameLayout>(R.id.fl_share)
            .setOnClickListener(
                AddBloodSugarClickListener(
                    4, fragment
                )
            )
    }


}
