package d0

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.internal.ads.rk_2
import permission.PermissionResultTask
import permission.request.PermissionFragment

/**
 * Bundles four unrelated callbacks around one untyped value a. Each callback casts a to the type
 * it needs, so an instance works only through the interface that matches what it was built with.
 * Any other call fails with ClassCastException.
 */
class c0_2(val a: Any) : CallbackToFutureAdapter.Resolver<Any?>,
    com.applovin.exoplayer2.l.p_2.a_2<com.applovin.exoplayer2.a.b_2>,
    sk.d_2<fd.b_2>,
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(granted: Boolean) {
        // Wraps the boolean result in a PermissionResultTask for ACCESS_BACKGROUND_LOCATION and
        // lets the fragment run it.
        val fragment = a as PermissionFragment
        fragment.runAction(PermissionResultTask(fragment, granted, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (a as e0_2).e = completer
        // Stores the completer in a's field e. The returned string is only the future's
        // description.
        return "CaptureCompleteFuture"
    }

    override fun invoke(listener: com.applovin.exoplayer2.a.b_2) {
        com.applovin.exoplayer2.a.a_2.h(a as com.applovin.exoplayer2.a.b_2.a_2, listener)
    }

    // A campaign matches when the event is the foreground trigger it listens to,
    // or when one of its triggering conditions names the event.
    override fun test(campaign: fd.b_2): Boolean {
        val event = a as String
        // ON_FOREGROUND returns early only when campaign.I() holds. Otherwise it still falls
        // through to the trigger check.
        if (event == "ON_FOREGROUND" && campaign.I())
            return true

        for (condition in campaign.L()) {
            // Each condition is checked in two forms and the first match wins. An empty list ends
            // in false.
            if (condition.G().toString() == event || condition.F().G() == event) {
                rk_2.s(String.format("The event %s is contained in the list of triggers", event))
                return true
            }
        }
        return false
    }
}
