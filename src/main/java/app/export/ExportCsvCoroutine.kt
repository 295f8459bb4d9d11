package app.export

import android.os.Environment
import app.csv.CsvWriter
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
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
            // writable; otherwise FileWriter below throws and the outer catch shows the common
            // error.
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
            val csvWriter = CsvWriter(FileWriter(file))

            try {
                csvWriter.writeRow(dialog.dataLabels, StringBuilder(1024))
            } catch (e: IOException) {
                // A failed header line does not stop the export
            }

            try {
                csvWriter.writeRows(dialog.listData)
            } finally {
                csvWriter.close()
            }

            // Dialog work happens on the main dispatcher; writing stays on the caller's context.
            withContext(Dispatchers.Main) {
                dialog.viewModel.exportDone.value = false
                val dialogSuccess = ExportSuccessDialog.Factory.newInstance(path = file.path)

                val manager = dialog.requireActivity().supportFragmentManager
                dialogSuccess.show(manager,ExportSuccessDialog::class.java.simpleName)
                dialog.dismiss()
            }
        } catch (e: Exception) {
            // An export error takes the loading state down again and shows the common error.
            withContext(Dispatchers.Main) {
                dialog.viewModel.exportDone.value = false
                lr0.e(R.string.str_str_error_common, dialog)
            }
        }
    }
}
