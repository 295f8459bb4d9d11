package events

/**
 * Posted to EventBus after age or gender is saved while the exercise tab reported last, so that
 * tab recomputes its result.
 */
class AgeGenderEvent
