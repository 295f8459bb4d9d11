package events

/**
 * Posted to EventBus after age or gender is saved while the resting tab reported last, so that
 * tab recomputes its zone.
 */
class AgeGenderEvent2
