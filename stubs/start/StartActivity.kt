// Stand-in for a start screen the first commit doesn't hold (it loads the native ads and shows an
// ad through its helper), under the name an R8-merged branch in app/tasks/DeferredRunnable casts
// to; the app never reaches that branch (its launcher is LaunchActivity).
package start

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

open class StartActivity : AppCompatActivity() {

    fun getAdHelper(): AdHelper = AdHelper()

    /** Shows the start screen's ad. */
    class AdHelper {
        fun show(reload: Boolean, activity: Activity) {}
    }
}
