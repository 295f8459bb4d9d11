package heartrate

/**
 * Posted to EventBus after every heart-rate write (insert, update or delete), so heart-rate and
 * stress screens reload.
 */
enum class HeartRateEvent {
    UPDATED
}
