package heartrate

/**
 * Posted to EventBus when the purchase-success dialog is dismissed, so the premium controls are
 * hidden.
 */
enum class PurchaseEvent {
    DISMISSED
}
