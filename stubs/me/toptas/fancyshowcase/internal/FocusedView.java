/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project: what a showcase focuses on, read for its
 * size and its place in the window.
 */
package me.toptas.fancyshowcase.internal;

public interface FocusedView {

    int width();

    int height();

    /** Writes the target's left and top in window coordinates into location[0] and location[1]. */
    void getLocationInWindow(int[] location);

    /** True once the target has been through a layout pass, so its size and place are known. */
    boolean isLaidOut();
}
