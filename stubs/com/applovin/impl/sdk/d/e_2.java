// Stand-in for an internal AppLovin SDK class whose value updater the R8-merged
// com/applovin/exoplayer2/a/k0_2 implements; the app never calls it as such.
package com.applovin.impl.sdk.d;

public class e_2 {

    /** Gives the new value of a stored entry. */
    public interface a_2<T> {
        T getUpdatedValue(T value);
    }
}
