/*
 * One-argument function type taking P1 and returning R through call syntax.
 */
package app.callbacks

interface Callback1 <in P1, out R> : Function<R> {
    operator fun invoke(p1: P1) : R
}
