/*
 * Groups unrelated callbacks and static helpers in one class that holds no state. onImageAvailable
 * closes a stray image, apply checks a cursor for rows, and parse reads a BinaryImage from a JSON
 * object. onSuccess logs an installation ID. The companion's helpers depend only on their
 * arguments, apart from the ViewModelStore lookup.
 */
package app.tasks

import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import androidx.lifecycle.ViewModelStore
import cameracore.ImageReaderProxy
import com.google.android.gms.internal.ads.rk_2
import com.google.android.gms.tasks.OnSuccessListener
import deferred.LazyValue
import parser.JsonParsers
import persistence.EventStore
import report.BinaryImage
import report.ReportEncoding
import java.io.IOException

class MiscHelpers : ImageReaderProxy.OnImageAvailableListener, EventStore.Operation, JsonParsers.ObjectParser, OnSuccessListener<Any?> {
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        try {
            // use closes the acquired image after it is logged, so the stray image is released
            // rather than held.
            imageReader.acquireLatestImage().use { image ->
                Log.d(
                    "ImageCapture",
                    "Discarding ImageProxy which was inadvertently acquired: " + image
                )
            }
        } catch (e: IllegalStateException) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    override fun apply(obj: Any?): Any? {
        // Returns true when the cursor holds at least one row, so an empty result gives false.
        return (obj as Cursor).count > 0
    }

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any? {
        val builder = BinaryImage.Builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // Keys may come in any order, unknown keys are skipped with skipValue, and a repeated
            // key overwrites the earlier value.
            var nextName = jsonReader.nextName()
            if (nextName == "name") {
                nextName = jsonReader.nextString()
                if (nextName == null) {
                    throw NullPointerException("Null name")
                }
                builder.name = nextName
            } else if (nextName == "size") {
                builder.size = jsonReader.nextLong()
            } else if (nextName == "uuid") {
                // Flag 2 is Base64.NO_WRAP, and the decoded bytes are turned into text with
                // ReportEncoding.CHARSET.
                val decode = Base64.decode(jsonReader.nextString(), 2)
                builder.uuid = String(decode, ReportEncoding.CHARSET)
            } else if (nextName == "baseAddress") {
                builder.baseAddress = jsonReader.nextLong()
            } else {
                jsonReader.skipValue()
            }
        }
        // endObject consumes the closing brace before the builder is built from whatever fields
        // were seen.
        jsonReader.endObject()
        return builder.build()
    }

    override fun onSuccess(obj: Any?) {
        rk_2.t("Starting InAppMessaging runtime with Installation ID " + (obj as String?))
    }

    companion object {
        @JvmStatic
        fun isDone(i: Int): Boolean {
            if (i == 1) {
                return false
            }
            if (i == 2) {
                return false
            }
            if (i == 3) {
                return false
            }
            if (i == 4) {
                return true
            }
            if (i != 5) {
                throw NullPointerException()
            }
            return true
        }

        @JvmStatic
        fun viewModelStoreOf(owner: LazyValue, description: String): ViewModelStore {
            val viewModelStore = androidx.fragment.app.x0_2.b(owner).viewModelStore
            // A null store throws with the caller's description in the message, so "store" gives
            // "store must not be null".
            return viewModelStore ?: throw NullPointerException("$description must not be null")
        }

        @JvmStatic
        fun concat(s: String?, s1: String?): String {
            // Kotlin's string plus turns a null operand into the text null, so concat(null, "x")
            // gives "nullx".
            return s + s1
        }

        @JvmStatic
        fun layerTypeName(type: Int): String {
            // Types 1 to 7 map to fixed names, and any other value returns the four-letter string
            // "null", not a null reference.
            if (type == 1) {
                return "PRE_COMP"
            }
            if (type == 2) {
                return "SOLID"
            }
            if (type == 3) {
                return "IMAGE"
            }
            if (type == 4) {
                return "NULL"
            }
            if (type == 5) {
                return "SHAPE"
            }
            if (type == 6) {
                return "TEXT"
            }
            if (type == 7) {
                return "UNKNOWN"
            }
            return "null"
        }
    }
}
