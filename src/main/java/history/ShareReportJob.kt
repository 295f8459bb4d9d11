/*
 * Builds a blood pressure report from the records selected in the fragment's view model and opens
 * a share dialog for it. run does the string lookups and row building on the IO dispatcher,
 * serializes a PdfReport into the app cache directory, then switches to the main thread to log the
 * share and show ShareBunkDialog with the file path. The fragment must stay attached for the whole
 * call, because requireContext and getString throw once it is detached.
 */
package history

import analytics.Analytics
import extensions.formatTime
import extensions.toDateTimeString
import com.bloodpressuretracker.heartrate.healthly.R
import app.ui3.BloodPressureData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.OrderBloodPressure
import app.bloodpressure.model.PdfReport
import dialog.ShareBunkDialog
import calculator.MapCalculator
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

class ShareReportJob(private val fragment: SelectedBloodFragment) {

    suspend fun run() = withContext(Dispatchers.IO) {
        val records = fragment.viewModel.getSelectedRecords()
        val selectedFilter = fragment.viewModel.orderLiveData.value
        // The range label is null when no order filter has been chosen.
        val reportRange = if (selectedFilter != null) {
            selectedFilter.getLabel(fragment.requireContext())
        } else null
        // average() of an empty list is NaN, and NaN.toInt() is 0, so an empty selection reports
        // 0; otherwise it truncates, e.g. 120 and 131 give 125.5, then 125.
        val avSys = BloodPressureData.getSystolicValues(records).average().toInt()
        val avDia = BloodPressureData.getDiastolicValues(records).average().toInt()
        val s1 = fragment.getString(R.string.str_str_systolic) + " " + fragment.getString(R.string.str_str_mmhg)
        val s2 = fragment.getString(R.string.str_str_diastolic) + " " + fragment.getString(R.string.str_str_mmhg)
        val s3 = fragment.getString(R.string.str_str_pulse) + " " + fragment.getString(R.string.str_str_bpm)
        val reportHeaders = arrayOf(
            fragment.getString(R.string.str_str_date), s1, s2, s3, fragment.getString(R.string.str_str_map), fragment.getString(R.string.str_str_note), fragment.getString(R.string.str_str_tag), fragment.getString(
                R.string.str_str_blood_pressure_type))
        val s11 = fragment.getString(R.string.str_str_systolic) + "\n" + fragment.getString(R.string.str_str_mmhg)
        val s22 = fragment.getString(R.string.str_str_diastolic) + "\n" + fragment.getString(R.string.str_str_mmhg)
        val s33 = fragment.getString(R.string.str_str_pulse) + "\n" + fragment.getString(R.string.str_str_bpm)
        val s44 = fragment.getString(R.string.str_str_map) + "\n" + fragment.getString(R.string.str_str_mmhg)
        // Same columns as reportHeaders, but units go on a second line and MAP also gets its mmHg
        // unit.
        val reportHeadersPDF = arrayOf(
            fragment.getString(R.string.str_str_date), s11, s22, s33, s44, fragment.getString(R.string.str_str_note), fragment.getString(R.string.str_str_tag), fragment.getString(
                R.string.str_str_blood_pressure_type))
        val reportContent = arrayListOf<Array<String>>()
        for (record in records) {
            // The note column combines the body position and arm labels on separate lines.
            val note =
                "${fragment.getString(R.string.str_str_position)}: \n" +
                        "${fragment.getString(BloodPressureData.getPositionLabel(record.bodyPosition))}\n" +
                        "${fragment.getString(R.string.str_str_arm)}: \n" +
                        fragment.getString(BloodPressureData.getSideLabel(record.arm))
            // The tag text is found by looking up record.tag in the meal-time labels.
            val tag = BloodPressureData.getMealTimeLabels(fragment.requireContext())[record.tag]
            val cat = fragment.getString(BloodPressureData.classifyBloodPressure(record).name)
            // Column order must match both header arrays: date, systolic, diastolic, pulse, MAP,
            // note, tag, category.
            val contentLine = arrayOf(
                record.date.toDateTimeString(),
                record.systolic.toString(),
                record.diastolic.toString(),
                record.pulse.toString(),
                MapCalculator.calculate(record).value.toString(),
                note,
                tag,
                cat)
            reportContent.add(contentLine)
        }
        val title = fragment.getString(R.string.str_str_blood_pressure_report)
        val average = fragment.getString(R.string.str_str_average) + ": SYS: $avSys mmHg, DIA: $avDia mmHG"
        // Day-month-year of the current time; the trailing space stays part of the string.
        val date = "Report_${System.currentTimeMillis().formatTime("dd-MM-yyyy")} "
        val pdfReport = PdfReport(title, average, reportHeaders, reportHeadersPDF, reportContent, date, reportRange)
        // Hand the report over to the share dialog through a cache file
        val file = File(fragment.requireContext().cacheDir, "temp_share.tmp")
        // PdfReport must be serializable; the fixed file name means each share overwrites the
        // previous file.
        ObjectOutputStream(FileOutputStream(file)).apply { writeObject(pdfReport); close()
        }
        // Showing the dialog touches the fragment manager, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            Analytics.logShare()
            val shareDialog = ShareBunkDialog.newInstance(file.path)
            shareDialog.show(
                fragment.childFragmentManager,
                ShareBunkDialog::class.simpleName
            )
        }
    }
}
