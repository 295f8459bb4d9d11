package app.export

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter
import java.io.IOException

class ExportCsvCoroutine(private val dialog: ExportFileDialog) {
    suspend fun run() {

        try {
            val fileName = dialog.nameFile + ".csv"

            val sdCard = Environment.getExternalStorageDirectory()
            val folder = File(sdCard, "Documents/Export/ReportFile_CSV")

            // If the path exists as a plain file, it is replaced by a directory only when
            // writable; otherwise FileWriter below throws and the outer catch ends the export
            // silently.
            if (!folder.exists()) {
                folder.mkdirs()
            } else {
                if (!folder.isDirectory) {
                    if (folder.canWrite()) {
                        folder.delete()
                        folder.mkdirs()
                    }
                }
            }

            // The ".csv" suffix is what makes ExportSuccessDialog open the file as text/csv.
            val file = File(folder, fileName)
            val csvWriter = re.e_2(FileWriter(file))

            try {
                csvWriter.g(dialog.arrayNameTitle, StringBuilder(1024))
            } catch (e: IOException) {
                // A failed header line does not stop the export
            }

            csvWriter.c(dialog.listData)
            csvWriter.a()

            // Dialog work happens on the main dispatcher; writing stays on the caller's context.
            withContext(Dispatchers.Main) {
                dialog.viewModel.exportDone.j(false)
                val dialogSuccess = ExportSuccessDialog.Factory.newInstance(path = file.path)

                val manager = dialog.requireActivity().supportFragmentManager
                dialogSuccess.show(manager,ExportSuccessDialog::class.java.simpleName)
                dialog.v(false,false)
            }
        } catch (e: Exception) {
            // Export errors are ignored
        }
    }
}
