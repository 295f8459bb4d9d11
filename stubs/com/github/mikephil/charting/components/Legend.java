/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Written for this project from its callers; only what they use.
 */
package com.github.mikephil.charting.components;

/** The chart legend; this project only ever turns it off, so it is not drawn. */
public class Legend extends ComponentBase {
}
