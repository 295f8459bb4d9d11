/*
 * Keeps ten drawers built from one anti-aliased fill Paint and one SliderState, plus the centre
 * and position to draw. draw paints a single circle at (centerX, centerY) for selectedPosition,
 * taking radius, colours, stroke width and transition from baseDrawer's state.
 */
package ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.animation.Transition;
import drawer.BaseDrawer;
import drawer.ColorDrawer;
import drawer.FillDrawer;
import drawer.JumpDrawer;
import drawer.ScaleDrawer;
import drawer.SlideDrawer;
import drawer.StrokeDrawer;
import drawer.SwapDrawer;
import drawer.ThinDrawer;
import drawer.WormDrawer;
import widget.slider.SliderState;

/*
 *
 * indicator drawer
 *
 * */

public final class IndicatorDrawer {

    public final BaseDrawer baseDrawer;

    public final ColorDrawer colorDrawer;

    public final StrokeDrawer strokeDrawer;
    public final ScaleDrawer scaleDrawer;
    public final WormDrawer wormDrawer;
    public final SlideDrawer slideDrawer;
    public final JumpDrawer jumpDrawer;
    public final FillDrawer fillDrawer;
    public final ThinDrawer thinDrawer;
    public final SwapDrawer swapDrawer;

    /**
     * Centre coordinates handed to drawCircle; this class never assigns them.
     */
    public int centerX;
    public int centerY;
    /**
     * Compared with state.selectingPosition to pick the colour and the paint.
     */
    public int selectedPosition;

    public IndicatorDrawer(@NonNull final SliderState state) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        baseDrawer = new BaseDrawer(paint, state);
        colorDrawer = new ColorDrawer(paint, state);
        strokeDrawer = new StrokeDrawer(paint, state);
        scaleDrawer = new ScaleDrawer(paint, state);
        wormDrawer = new WormDrawer(paint, state);
        slideDrawer = new SlideDrawer(paint, state);
        jumpDrawer = new JumpDrawer(paint, state);
        fillDrawer = new FillDrawer(paint, state);
        thinDrawer = new ThinDrawer(paint, state);
        swapDrawer = new SwapDrawer(paint, state);
    }

    /**
     * Draws the circle for the current position.
     **/
    public final void draw(@NonNull final Canvas canvas, final boolean isRtl) {
        // colorDrawer is passed only to be null-checked; the circle is drawn from baseDrawer's
        // state and paints.
        draw(canvas, colorDrawer, baseDrawer, selectedPosition, centerX, centerY, isRtl);
    }

    private void draw(
            final Canvas canvas,
            final Object drawer,
            final BaseDrawer baseDrawer,
            final int position,
            final int coordinateX,
            final int coordinateY,
            final boolean isRtl) {

        // A null drawer draws nothing.
        if (drawer != null) {
            SliderState state = baseDrawer.state;
            float radius = state.radius;
            int stroke = state.stroke;
            float scaleFactor = state.scaleFactor;
            int selectedColor = state.selectedColor;
            int unselectedColor = state.unselectedColor;
            int selectingPosition = state.selectingPosition;
            Transition animation = state.getTransition();

            // Radius is scaled for SCALE in left-to-right layouts and for SCALE_DOWN in
            // right-to-left ones; for example, radius 10 with scaleFactor 0.7 gives 7.
            if (animation == Transition.SCALE && !isRtl || animation == Transition.SCALE_DOWN && isRtl) {
                radius = radius * scaleFactor;
            }

            // Only the position equal to selectingPosition gets selectedColor; for example, with
            // selectingPosition 2, position 2 gets selectedColor and position 0 gets
            // unselectedColor.
            int color = position == selectingPosition ? selectedColor : unselectedColor;
            final Paint paint;
            // With FILL, every position other than selectingPosition uses baseDrawer.strokePaint
            // with its width set to state.stroke; all other cases use baseDrawer.paint.
            if (animation == Transition.FILL && position != selectingPosition) {
                paint = baseDrawer.strokePaint;
                paint.setStrokeWidth(stroke);
            } else {
                paint = baseDrawer.paint;
            }

            // The colour is set on whichever paint was chosen, so it stays on that paint object
            // after this draw.
            paint.setColor(color);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        }
    }

}
