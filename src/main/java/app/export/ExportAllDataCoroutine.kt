/*
 * Builds a blood pressure report from the dialog's view model records on the IO dispatcher, writes
 * it to a cache file and then starts an export chosen by a stored setting. Each record becomes an
 * eight-cell row whose indexes match two header arrays: one with units on the same line, and one
 * for PDF columns with units on a second line. The report carries systolic and diastolic averages,
 * with the selected range label as its subtitle. loadReport gets the file path only after the file
 * has been written and closed.
 */
package app.export

import androidx.activity.p_2
import app.bloodpressure.model.PdfReport
import app.ui3.PressureProvider
import calculator.MapCalculator
import com.bloodpressuretracker.heartrate.healthly.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun ExportFileDialog.exportAllDataBloodPressure() {
    // Runs entirely on the IO dispatcher because it reads strings and writes a file; the block's
    // value is discarded.
    withContext(Dispatchers.IO) {
        val bloodPressures = viewModel.pressureRecords
        val dateRangeDays = viewModel.selectedOrder.value
        // A null selection leaves the report without a subtitle.
        val dateRange = if (dateRangeDays != null) {
            dateRangeDays.getLabel(requireContext())
        } else null
        // An empty record list averages to NaN, which toInt turns into 0, so the summary reads
        // "SYS: 0 mmHg" rather than failing.
        val averageSys = PressureProvider.getSystolicValues(bloodPressures).average().toInt()
        val averageDia = PressureProvider.getDiastolicValues(bloodPressures).average().toInt()
        val arrayNameTitle = arrayOf(
             getString(R.string.str_str_date),
             getString(R.string.str_str_systolic)+ " " + getString(R.string.str_str_mmhg),
             getString(R.string.str_str_diastolic)+ " " + getString(R.string.str_str_mmhg),
             getString(R.string.str_str_pulse)+ " " + getString(R.string.str_str_bpm),
             getString(R.string.str_str_map),
             getString(R.string.str_str_note,),
             getString(R.string.str_str_tag,),
             getString(R.string.str_str_blood_pressure_type)
        )
        // Unlike the title headers, the MAP column here also carries the mmHg unit, and every unit
        // sits on its own line.
        val arrayNamePdf = arrayOfNulls<String>(8).apply {
            this[0] = getString(R.string.str_str_date,)
            this[1] = "${getString(R.string.str_str_systolic)}\n${getString(R.string.str_str_mmhg)}"
            this[2] = "${getString(R.string.str_str_diastolic)}\n${getString(R.string.str_str_mmhg)}"
            this[3] = "${getString(R.string.str_str_pulse)}\n${getString(R.string.str_str_bpm)}"
            this[4] = "${getString(R.string.str_str_map)}\n${getString(R.string.str_str_mmhg)}"
            this[5] = getString(R.string.str_str_note,)
            this[6] = getString(R.string.str_str_tag,)
            this[7] = getString(R.string.str_str_blood_pressure_type)
        }
        // Cells are filled in the same 0 to 7 order as both header arrays, so adding a column
        // means changing all three together.
        val arrayListValue = mutableListOf<Array<String?>>()
        for(item in bloodPressures) {
            arrayListValue.add(arrayOfNulls<String?>(8).apply {
                this[0] = p_2.f(item.date, "HH:mm:ss dd-MM-yyyy")
                this[1] = item.systolic.toString()
                this[2] = item.diastolic.toString()
                this[3] = item.pulse.toString()
                this[4] = MapCalculator.calculate(item).value.toString()
                // The note column holds the localized body position and arm labels, not free text.
                this[5] = "${getString(R.string.str_str_position)}: \n${getString(
                    PressureProvider.getPositionLabel(item.bodyPosition)
                )}\n${getString(R.string.str_str_arm)}: \n${getString(
                    PressureProvider.getSideLabel(item.arm))}"
                // item.tag is used as an index into the localized tag list, so a tag outside that
                // list's range would throw here.
                this[6] = PressureProvider.getListTag(requireContext())[item.tag]
                this[7] = getString(PressureProvider.getTypePressureObject(item).name)
            })
        }
        val report = PdfReport(
            titleReport = getString(R.string.str_str_blood_pressure_report),
            contentData = "${getString(R.string.str_str_average)}: SYS: $averageSys mmHg, DIA: $averageDia mmHG",
            arrayNameTitle = arrayNameTitle,
            arrayNamePdfColumn = arrayNamePdf as Array<String>,
            rows = arrayListValue as ArrayList<Array<String>>,
            nameFile = "Pressure_${p_2.f(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss")} ",
            subtitle = dateRange
        )
        // Uses a fixed name in the cache directory, so each export overwrites the previous report.
        val tempFile = File(requireContext().cacheDir, "temp_share.tmp")
        ObjectOutputStream(FileOutputStream(tempFile)).apply {
            writeObject(report)
            close()
        }
        loadReport(tempFile.path)
        // Setting 4 exports a PDF with false and 6 with true, 5 calls exportReport, and any other
        // value only loads the report.
        when(sharedPref.getMaxRetries()) {
            4 -> exportPdf(false)
            5 -> exportReport()
            6 -> exportPdf(true)
        }
        null
    }
}
