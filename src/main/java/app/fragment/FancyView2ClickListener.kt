/*
 * Handles a click by posting a SwitchRunnable to the main looper with a 200 ms delay, passing 2,
 * the clicked view, the fragment's fancyView2 and the fragment.
 */
package app.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import app.coroutines.SwitchRunnable
import app.dialog.ViewCallback

class FancyView2ClickListener(
    private val fragment: MeasureHomeFragment
) : ViewCallback {
    override fun onClick2(view: View) {
        // fancyView2 is read at click time, not when the delayed runnable runs.
        val fancyView2 = fragment.fancyView2
        Handler(Looper.getMainLooper())
            .postDelayed(
                SwitchRunnable(
                    2,
                    view,
                    fancyView2,
                    fragment
                ),
                200
            )
    }
}
