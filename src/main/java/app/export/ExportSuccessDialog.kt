/*
 * Shows a dialog once an export finishes. It is built through Factory.newInstance, which stores
 * the file path in the arguments, and onInitArgs reads that path back. Its buttons open a Play
 * Store listing, open the exported file through a FileProvider content URI and a chooser, or
 * simply close the dialog.
 */
package app.export

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import binding.DialogExportFileSuccessNewBinding
import extensions.setDebouncedClickListener
import java.io.File

class ExportSuccessDialog :
    HiltFragmentBaseFive<DialogExportFileSuccessNewBinding>() {

    private var filePath: String = ""

    override fun createBinding() = DialogExportFileSuccessNewBinding.inflate(layoutInflater)

    override fun onInitViews() {

    }

    override fun onInitArgs(bundle: Bundle?) {
        // If the arguments bundle or the key is missing, Kotlin's nullable toString yields the
        // literal text "null" here.
        filePath = arguments?.getString("path_file_export").toString()
    }


    override fun onInitListeners() {
        // Opens the document reader app on the Play Store
        (binding as DialogExportFileSuccessNewBinding).btnDocument2023.setDebouncedClickListener {
            try {
                val playStoreIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.officereader.fileviewer.alldocumentreader")
                )
                // The dialog is dismissed only if an activity was started. On
                // ActivityNotFoundException it stays open.
                startActivity(playStoreIntent)
                dismiss()
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }

        (binding as DialogExportFileSuccessNewBinding).btnOpen.setDebouncedClickListener {

            val file = File(filePath)

            val context = requireContext()
            // The authority string must match a FileProvider the app declares. The receiving app
            // reads the file through this content URI, not through the raw path.
            val uri: Uri = FileProvider.getUriForFile(context,
                "com.bloodpressuretracker.heartrate.healthly.provider", file)
            val intent = Intent(Intent.ACTION_VIEW)

            // PDF is the default type, replaced only for paths ending in ".csv". For example,
            // "x.csv" gives text/csv and "x.pdf" keeps application/pdf.
            intent.setDataAndType(uri, "application/pdf")

            if (file.absolutePath.endsWith(".csv")) {
                intent.setDataAndType(uri, "text/csv")
            }

            // Assigning flags replaces any flags already set. The read grant lets the chosen app
            // open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooser = Intent.createChooser(intent, "Open File")
            try {
                startActivity(chooser)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
            // Unlike the Play Store button, this one dismisses whether or not an app handled the
            // chooser.
            dismiss()
        }

        // Closes the dialog
        (binding as DialogExportFileSuccessNewBinding).btnClose.setDebouncedClickListener {
            dismiss()
        }
    }


    override val cancelable = true


    /**
     * The key used here must stay identical to the one onInitArgs reads.
     */
    object Factory {
        @JvmStatic
        fun newInstance(path: String) =
            ExportSuccessDialog().apply { arguments = bundleOf("path_file_export" to path) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
