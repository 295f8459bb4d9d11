package widget.slider;

import androidx.annotation.NonNull;

import app.animation.Transition;

/**
 * Mutable slider state shared through public fields. Most fields start at zero, null or false;
 * visibleCount starts at 3 and selectedIndex at -1.
 */
public final class SliderState {

    public int position;
    public int offset;
    public int count;
    public boolean looping;
    public Transition transition;

    public int scrollRange;
    public int visibleCount = 3;
    public int selectedIndex = -1;
    public int pageSize;
    public int startIndex;
    public int endIndex;

    public int spacing;
    public int padding;
    public int touchSlop;
    public int minVelocity;
    public int maxVelocity;
    public Orientation orientation;
    public float scale;
    public boolean snapping;
    public boolean animating;
    public boolean dragging;
    public ToggleMode autoMode;
    public long lastTouchTime;

    public long lastScrollTime;

    // Read by ui/indicator/IndicatorDrawer; nothing in the app sets them.
    public int radius;
    public int stroke;
    public float scaleFactor;
    public int selectedColor;
    public int unselectedColor;
    public int selectingPosition;

    // Falls back to NONE while no transition has been set.
    @NonNull
    public final Transition getTransition() {
        if (transition == null) {
            transition = Transition.NONE;
        }
        return transition;
    }

    // Falls back to HORIZONTAL while no orientation has been set.
    @NonNull
    public final Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }
}
