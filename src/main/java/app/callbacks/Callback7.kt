/*
 * Function type over seven contravariant parameters and result R, declaring no invoke.
 */
package app.callbacks

interface Callback7 <in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : Function<R>
