/*
 * Runs one of three actions chosen by kind, such as finishing a capture session with itself as the
 * finished session or swapping views in the test-suite activity's layout.
 */
package app.async

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class WebViewReattachRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() { when (kind) {
        0 -> {
            val session = target as CaptureSessionImpl
            session.onSessionFinished(session)
        }
        1 -> com.applovin.impl.adview.activity.b.f_2.s(target as com.applovin.impl.adview.activity.b.f_2)
        else -> {
            val activity = target as TestSuiteActivity
            val activityState = TestSuiteActivity.d
            val wrapper = activity.b
            // Only a view with no parent is added, since adding a view that already has one throws
            // IllegalStateException; -1 is MATCH_PARENT for both width and height.
            if (wrapper.c().getParent() == null) {
                (activity.a).removeView(activity.b.d())
                (activity.a).addView(activity.b.c(), RelativeLayout.LayoutParams(-1, -1))
                activity.b.b()
            }
        }
    } }
}
