/*
 * Three-argument function type taking P1, P2 and P3 and returning R through call syntax.
 */
package app.callbacks

interface Callback3 <in P1, in P2, in P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3) : R
}
