// Stand-in for a shrunk class of the ironSource (LevelPlay) mediation SDK that an R8-merged branch in
// com/applovin/impl/sdk/a/k_2 calls; the app never reaches that branch.
package com.ironsource;

public class v7_2 {

    public void onUIReady() {
    }
}
