/*
 * Axis a slider lays out along; SliderState defaults to HORIZONTAL.
 */
package widget.slider;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
