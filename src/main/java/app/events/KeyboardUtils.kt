package app.events

/**
 * Posted on the EventBus after a weight/BMI entry is saved.
 */
class KeyboardUtils
