package app.animation;

/**
 * The indicator's animation kinds that the drawer and layout code tell apart.
 */
public enum Transition {
    NONE, FILL, SCALE, SCALE_DOWN, DROP
}
