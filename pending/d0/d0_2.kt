package d0

import java.util.ArrayList

class d0_2(val a: Any) : u0.b_2.c_2<Any?>, androidx.activity.result.b_2<androidx.activity.result.a_2> {
    override fun a(result: androidx.activity.result.a_2) {
        val fragment = a as we.s_2
        if (fragment.v()) {
            // Runs only when v() is true and passes a new list copied from b.o.
            fragment.c.a(ArrayList(fragment.b.o))
        }
    }

    override fun d(completer: u0.b_2.a_2<Any?>): Any {
        (a as e0_2).f = completer
        return "RequestCompleteFuture"
    }
}
