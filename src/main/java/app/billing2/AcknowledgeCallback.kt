package app.billing2

/**
 * Told when Play Billing has answered an acknowledge request, whatever the answer.
 */
fun interface AcknowledgeCallback {
    fun onAcknowledged()
}
