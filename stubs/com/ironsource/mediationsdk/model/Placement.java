// Stand-in for the ironSource SDK's placement, which an R8-merged branch in
// app/async/NativeAdRunnable builds; the app never reaches that branch.
package com.ironsource.mediationsdk.model;

public class Placement {

    public Placement(Object settings) {
    }
}
