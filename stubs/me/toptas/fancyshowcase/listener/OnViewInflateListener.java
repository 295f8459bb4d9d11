/*
 * Stand-in for me.toptas.fancyshowcase.listener.OnViewInflateListener (the FancyShowCaseView
 * library, which Maven Central does not serve), written for this project from its callers:
 * called with a showcase's custom layout right after it is inflated, so the caller can wire
 * its buttons.
 */
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
