/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project from its callers: what one showcase shows.
 * FancyShowCaseView.Builder fills it, and callers that build a showcase without the builder set
 * these fields directly (or through subclasses that give them their own names) and pass it to
 * the FancyShowCaseView(Activity, Properties, AndroidProperties) constructor.
 */
package me.toptas.fancyshowcase.internal;

import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class Properties {

    /** Text shown when there is no custom layout; null shows none. */
    public CharSequence title;

    /** Whether the title goes above or below the focus, wherever there is more room. */
    public boolean autoPosText;

    /** The target the clear area is cut around; null dims the whole screen. */
    public FocusedView focusedView;

    public FocusShape focusedShape = FocusShape.CIRCLE;

    /** Corner radius of a ROUNDED_RECTANGLE focus, in pixels. */
    public int roundRectRadius = 20;

    /** The focus is this many times the target's width and height. */
    public double sizeFactor = 1.0;

    /** A CIRCLE focus has half the target's diagonal times this as its radius. */
    public double radiusFactor = 1.0;

    /** A pulsing ring around the focus while the showcase is up. */
    public boolean focusAnimationEnabled = true;

    /** Layout inflated over the dimmed screen instead of the title; 0 for none. */
    public int customViewRes;

    /** Called with the inflated customViewRes layout. */
    public OnViewInflateListener onViewInflateListener;

    /** A touch anywhere the custom layout does not take dismisses the showcase. */
    public boolean closeOnTouch = true;

    /** Touches inside the focus reach the target under the showcase. */
    public boolean enableTouchOnFocusedView;

    /** The showcase also covers the status bar; otherwise it starts below it. */
    public boolean fitSystemWindows;

    /** Colour of the dimmed screen. */
    public int backgroundColor = 0xCC000000;
}
