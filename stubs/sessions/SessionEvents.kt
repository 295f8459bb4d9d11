// Stand-in for Firebase Sessions' session-event encoder (a Kotlin `internal` object of
// firebase-sessions, so the app's encoder can't reach the library's own). It writes through the
// served firebase-encoders-json JSON encoder, named as analytics/SessionEventEncoder calls it.
package sessions

import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER = JsonEncoder()

    class JsonEncoder {
        private val encoder = JsonDataEncoderBuilder().build()

        fun encode(value: Any?, writer: Writer) {
            if (value != null) encoder.encode(value, writer)
        }
    }
}
