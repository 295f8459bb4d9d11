package app.fragment

import com.google.android.play.core.appupdate.AppUpdateInfo

object NoOpConsumer : (Any) -> Unit {
    /**
     * Ignores the event, but the cast still throws for non-AppUpdateInfo input.
     */
    override fun invoke(event: Any) {
        event as AppUpdateInfo
    }
}
