package d0

import com.google.android.gms.internal.ads.rk_2

/**
 * Each override casts a to a different type, so an instance must only be used through the
 * interface that fits what a holds, or the cast throws ClassCastException.
 */
class c0_2(val a: Any) : u0.b_2.c_2<Any?>,
    com.applovin.exoplayer2.l.p_2.a_2<com.applovin.exoplayer2.a.b_2>,
    sk.d_2<fd.b_2>,
    androidx.activity.result.b_2<Boolean> {

    override fun a(granted: Boolean) {
        val fragment = a as we.s_2
        fragment.x(we.l_2(fragment, granted))
    }

    override fun d(completer: u0.b_2.a_2<Any?>): Any {
        (a as e0_2).e = completer
        return "CaptureCompleteFuture"
    }

    override fun invoke(listener: com.applovin.exoplayer2.a.b_2) {
        com.applovin.exoplayer2.a.a_2.h(a as com.applovin.exoplayer2.a.b_2.a_2, listener)
    }

    // A campaign matches when the event is the foreground trigger it listens to,
    // or when one of its triggering conditions names the event.
    override fun test(campaign: fd.b_2): Boolean {
        val event = a as String
        if (event == "ON_FOREGROUND" && campaign.I())
            return true

        for (condition in campaign.L()) {
            if (condition.G().toString() == event || condition.F().G() == event) {
                // Logs only on a condition match; the foreground shortcut returns without logging.
                rk_2.s(String.format("The event %s is contained in the list of triggers", event))
                return true
            }
        }
        return false
    }
}
