/*
 * Two-argument function type taking P1 and P2 and returning R through call syntax.
 */
package app.callbacks

interface Callback2 <in P1, in P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2) : R
}
