/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project: the screen and status bar sizes a
 * showcase lays itself out by.
 */
package me.toptas.fancyshowcase.internal;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

public class DeviceParams {

    private final Activity activity;
    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;

    public DeviceParams(Activity activity) {
        this.activity = activity;
        refresh();
    }

    /** Reads the sizes again; the window's own size once it has been laid out. */
    public void refresh() {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = decor.getWidth() > 0 ? decor.getWidth() : metrics.widthPixels;
        screenHeight = decor.getHeight() > 0 ? decor.getHeight() : metrics.heightPixels;
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets != null) {
            statusBarHeight = insets.getSystemWindowInsetTop();
        } else {
            Resources system = Resources.getSystem();
            int id = system.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = id != 0 ? system.getDimensionPixelSize(id) : 0;
        }
    }

    public int screenWidth() {
        return screenWidth;
    }

    public int screenHeight() {
        return screenHeight;
    }

    public int statusBarHeight() {
        return statusBarHeight;
    }
}
