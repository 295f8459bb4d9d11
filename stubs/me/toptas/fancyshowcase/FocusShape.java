/*
 * Stand-in for me.toptas.fancyshowcase.FocusShape (the FancyShowCaseView library, which Maven
 * Central does not serve), written for this project from its callers: the shape of the clear
 * area a showcase cuts out of the dimmed screen around its target.
 */
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
