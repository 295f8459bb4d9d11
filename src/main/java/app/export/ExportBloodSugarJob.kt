/*
 * Moves to the IO dispatcher and turns the view model's file list into one export file through
 * createBunkFile, which needs the repository to be a BloodSugarRepositoryImpl or the cast throws.
 * It then loads that file's path into the dialog and starts the export that a stored setting
 * selects.
 */
package app.export

import app.bloodsugar.BloodSugarRepositoryImpl
import app.bloodsugar.createBunkFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportBloodSugarJob(private val dialog: ExportFileDialog) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val viewModel = dialog.viewModel
            val list = viewModel.files
            var exportFile: File? = null
            if (list.isNotEmpty()) {
                exportFile = (viewModel.bloodSugarRepository as BloodSugarRepositoryImpl).createBunkFile(list)
            }
            if (exportFile != null) {
                val path = exportFile.path
                dialog.loadReport(path)
                // Only 4, 5 and 6 start an export; any other value leaves the report loaded but
                // not exported.
                when (dialog.sharedPref.getMaxRetries()) {
                    4 -> {
                        dialog.exportPdf(false)
                    }
                    5 -> {
                        dialog.exportReport()
                    }
                    6 -> {
                        dialog.exportPdf(true)
                    }
                }
            }
        }
    }
}
