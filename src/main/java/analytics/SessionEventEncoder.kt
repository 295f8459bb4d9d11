/*
 * Maps a value one of two ways, chosen by kind. Kind 0 returns the captured object and ignores its
 * input. Any other kind encodes the input with the session event encoder, logs the text and
 * returns it as UTF-8 bytes.
 */
package analytics

import android.util.Log
import functions.ValueMapper
import java.io.IOException
import java.io.StringWriter
import sessions.SessionEvents
import transport.PayloadTransformer

class SessionEventEncoder(val captured: Any?, val kind: Int) : ValueMapper<Any?, Any?>, PayloadTransformer<Any?, Any?> {

    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> captured
            else -> {
                val writer = StringWriter()
                try {
                    // An IOException is swallowed, so the bytes hold whatever text the encoder
                    // wrote before it failed.
                    SessionEvents.SESSION_EVENT_ENCODER.encode(value, writer)
                } catch (e: IOException) {
                }
                val json = writer.toString()
                Log.d("EventGDTLogger", "Session Event: $json")
                json.toByteArray(Charsets.UTF_8)
            }
        }
    }
}
