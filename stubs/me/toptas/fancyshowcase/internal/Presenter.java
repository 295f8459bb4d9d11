/*
 * Part of the stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, which Maven
 * Central does not serve), written for this project: works out where a showcase's focus sits,
 * in the showcase's own coordinates, and how big it is.
 */
package me.toptas.fancyshowcase.internal;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.RectF;

import me.toptas.fancyshowcase.FocusShape;

public class Presenter {

    public final Properties props;
    public final DeviceParams device;

    /** Height of the showcase: the screen, less the status bar unless it fits system windows. */
    public int bitmapHeight;
    public int focusWidth;
    public int focusHeight;
    public int circleCenterX;
    public int circleCenterY;
    public int circleRadius;
    public boolean hasFocus;

    /** Where the showcase's top left corner sits in the window. */
    private int overlayLeft;
    private int overlayTop;
    private final int[] location = new int[2];

    public Presenter(Activity activity, Properties props) {
        this.props = props;
        this.device = new DeviceParams(activity);
        overlayTop = props.fitSystemWindows ? 0 : device.statusBarHeight();
    }

    /** Centre of the target, relative to the showcase. */
    public Point circleCenter(FocusedView view) {
        view.getLocationInWindow(location);
        return new Point(location[0] + view.width() / 2 - overlayLeft,
                location[1] + view.height() / 2 - overlayTop);
    }

    public void calculate() {
        device.refresh();
        bitmapHeight = device.screenHeight() - (props.fitSystemWindows ? 0 : device.statusBarHeight());
        FocusedView target = props.focusedView;
        if (target != null) {
            focusWidth = (int) (target.width() * props.sizeFactor);
            focusHeight = (int) (target.height() * props.sizeFactor);
            Point center = circleCenter(target);
            circleCenterX = center.x;
            circleCenterY = center.y;
            circleRadius = (int) ((int) (Math.hypot(target.width(), target.height()) / 2) * props.radiusFactor);
            hasFocus = true;
        } else {
            hasFocus = false;
        }
    }

    /** Called once the showcase is laid out, with its place in the window. */
    public void setOverlayOffset(int left, int top) {
        overlayLeft = left;
        overlayTop = top;
    }

    /** The focus rectangle (for a circle, the square around it), grown by inset on each side. */
    public RectF focusRect(float inset) {
        if (props.focusedShape == FocusShape.CIRCLE) {
            float r = circleRadius + inset;
            return new RectF(circleCenterX - r, circleCenterY - r, circleCenterX + r, circleCenterY + r);
        }
        float halfWidth = focusWidth / 2f + inset;
        float halfHeight = focusHeight / 2f + inset;
        return new RectF(circleCenterX - halfWidth, circleCenterY - halfHeight,
                circleCenterX + halfWidth, circleCenterY + halfHeight);
    }

    public boolean isInFocus(float x, float y) {
        if (!hasFocus) {
            return false;
        }
        if (props.focusedShape == FocusShape.CIRCLE) {
            return Math.hypot(x - circleCenterX, y - circleCenterY) <= circleRadius;
        }
        return focusRect(0f).contains(x, y);
    }
}
