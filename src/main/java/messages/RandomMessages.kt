package messages

/**
 * Messages of the random generators' argument checks.
 */
object RandomMessages {
    fun rangeMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
