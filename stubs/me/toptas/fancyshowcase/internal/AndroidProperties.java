/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project from its callers: how a showcase comes and
 * goes. Null animations give the default fade in and fade out.
 */
package me.toptas.fancyshowcase.internal;

import android.view.animation.Animation;

public class AndroidProperties {

    public Animation enterAnimation;

    public Animation exitAnimation;

    /** Wait in milliseconds between the target being laid out and the showcase appearing. */
    public long delay;
}
