/*
 * Zero-argument function type whose invoke returns R and can be called like a function.
 */
package app.callbacks

interface Callback0 <out R> : Function<R> {
    operator fun invoke() : R
}
