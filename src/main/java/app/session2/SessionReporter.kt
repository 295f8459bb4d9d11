/*
 * A contract for session reporters: an enabled flag and a call that takes the session's id.
 */
package app.session2

interface SessionReporter {

    val isEnabled: Boolean

    fun reportSession(
        details: SessionDetails
    )

    data class SessionDetails(
        val sessionId: String
    )

    enum class ReporterType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }
}
