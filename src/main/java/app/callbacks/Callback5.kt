/*
 * Declares five type parameters, but invoke ignores them: it takes an Int? and four ArrayLists and
 * returns Unit.
 */
package app.callbacks

import java.util.ArrayList

interface Callback5 <in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    operator fun invoke(p1: Int?, p2: ArrayList<*>, p3: ArrayList<*>, p4: ArrayList<*>, p5: ArrayList<*>) : Unit
}
