/*
 * Function type over four contravariant parameters and result R, declaring no invoke.
 */
package app.callbacks

interface Callback4 <in P1, in P2, in P3, in P4, out R> : Function<R>
