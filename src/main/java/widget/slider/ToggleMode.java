/*
 * Three-state setting; SliderState stores one in its autoMode field.
 */
package widget.slider;

public enum ToggleMode {
    On,
    Off,
    Auto
}
