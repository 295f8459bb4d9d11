/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.highlight;

/** Finds the value under a touch point. */
public interface IHighlighter {

    /** The highlight for the touch point x, y in pixels, or null. */
    Highlight getHighlight(float x, float y);
}
