/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project: a FocusedView that is one view of the
 * screen. Callers subclass it under their own names (FocusTarget, ViewTarget ...).
 */
package me.toptas.fancyshowcase.internal;

import android.view.View;

public class ViewFocus implements FocusedView {

    private final View view;

    public ViewFocus(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @Override
    public int width() {
        return view.getWidth();
    }

    @Override
    public int height() {
        return view.getHeight();
    }

    @Override
    public void getLocationInWindow(int[] location) {
        view.getLocationInWindow(location);
    }

    @Override
    public boolean isLaidOut() {
        return view.isLaidOut();
    }
}
