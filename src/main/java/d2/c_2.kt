/*
 * Wraps a file producer and checks that each produced file has the preferences_pb extension,
 * throwing IllegalStateException otherwise.
 */
package d2

import java.io.File

class c_2(b: () -> File) : () -> File {
    val b: () -> File = b

    override fun invoke(): File {
        val candidateFile = b()
        // The extension is the text after the last dot, so settings.preferences_pb passes and
        // settings.pb fails.
        return if (candidateFile.extension != "preferences_pb") {
            error(
                "File extension for file: $candidateFile does not match required extension for" +
                    " Preferences file: preferences_pb"
            )
        } else {
            candidateFile
        }
    }
}
