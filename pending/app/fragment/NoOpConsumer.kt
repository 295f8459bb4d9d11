package app.fragment

import appupdate.ViewStateEvent

object NoOpConsumer : (Any) -> Unit {
    /**
     * Ignores the event, but the cast still throws for non-ViewStateEvent input.
     */
    override fun invoke(event: Any) {
        event as ViewStateEvent
    }
}
