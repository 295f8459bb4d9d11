package app.share

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {
    private const val AUTHORITY = "com.bloodpressuretracker.heartrate.healthly.provider"

    /**
     * Offers [file] to the share sheet through the FileProvider, with a read grant for the chosen
     * app. A ".csv" file goes as text/csv, anything else as application/pdf. Throws when the file
     * lies outside the provider's paths or no app can take it.
     */
    @JvmStatic
    fun shareFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (file.name.endsWith(".csv")) "text/csv" else "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
