/*
 * Builds a blood pressure report for a single record and passes it to a share dialog. The work
 * runs on the IO dispatcher. The activity's bloodPressureIntent record is put in a list, averaged
 * for the subtitle, and turned into one eight-column row. That row matches two header sets: plain
 * headers and PDF headers with line breaks. The PdfReport is serialized to a fixed cache file, and
 * then the main dispatcher logs the share and shows ShareBunkDialog with that file's path.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import analytics.Analytics
import calculator.MapCalculator
import com.bloodpressuretracker.heartrate.healthly.R
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bloodpressure.model.PdfReport
import provider.PressureProvider
import dialog.ShareBunkDialog

internal suspend fun DetailBloodHistoryActivity.shareReport() {
    withContext(Dispatchers.IO) {
        val data = arrayListOf(bloodPressureIntent)
        // average() returns a Double and toInt truncates it. With one record the average is simply
        // that record's value, for example 128 gives 128. An empty list would give NaN, which
        // toInt turns into 0.
        val systolic = PressureProvider.getSystolicValues(data).average().toInt()
        val diastolic = PressureProvider.getDiastolicValues(data).average().toInt()
        val headers = arrayOf(
            getString(R.string.str_str_date),
            "${getString(R.string.str_str_systolic)} ${getString(R.string.str_str_mmhg)}",
            "${getString(R.string.str_str_diastolic)} ${getString(R.string.str_str_mmhg)}",
            "${getString(R.string.str_str_pulse)} ${getString(R.string.str_str_bpm)}",
            getString(R.string.str_str_map),
            getString(R.string.str_str_note),
            getString(R.string.str_str_tag),
            getString(R.string.str_str_blood_pressure_type)
        )

        // Each row in allData must follow these eight columns in this order, as headers does.
        val headerPDF = Array(8) { "" }
        // These are the same labels as headers, but each unit sits on a second line, and MAP gets
        // an mmHg unit that headers leaves out.
        headerPDF[0] = getString(R.string.str_str_date)
        headerPDF[1] = getString(R.string.str_str_systolic) + "\n" + getString(R.string.str_str_mmhg)
        headerPDF[2] = getString(R.string.str_str_diastolic) + "\n" + getString(R.string.str_str_mmhg)
        headerPDF[3] = getString(R.string.str_str_pulse) + "\n" + getString(R.string.str_str_bpm)
        headerPDF[4] = getString(R.string.str_str_map) + "\n" + getString(R.string.str_str_mmhg)
        headerPDF[5] = getString(R.string.str_str_note)
        headerPDF[6] = getString(R.string.str_str_tag)
        headerPDF[7] = getString(R.string.str_str_blood_pressure_type)

        val allData = ArrayList<Array<String>>()
        data.forEach { bloodPressure ->
            val dotValue = Array(8) { "" }
            // The time comes first, then month-day-year. The English locale keeps the digits and
            // layout the same whatever the device locale is.
            val formatter: DateFormat = SimpleDateFormat("HH:mm MM-dd-yyyy", Locale.ENGLISH)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = bloodPressure.date
            dotValue[0] = formatter.format(calendar.time)
            dotValue[1] = bloodPressure.systolic.toString()
            dotValue[2] = bloodPressure.diastolic.toString()
            dotValue[3] = bloodPressure.pulse.toString()
            dotValue[4] = MapCalculator.calculate(bloodPressure).value.toString()
            // This column holds labelled body position and arm values, each on its own line,
            // rather than free text.
            dotValue[5] = getString(R.string.str_str_position) + ": \n" + getString(PressureProvider.getPositionLabel(bloodPressure.bodyPosition)) + "\n" + getString(R.string.str_str_arm) + ": \n" + getString(
                PressureProvider.getSideLabel(bloodPressure.arm)
            )
            // The record's tag value looks up its label in the tag list built for this activity.
            dotValue[6] = PressureProvider.getListTag(this@shareReport)[bloodPressure.tag]
            dotValue[7] = getString(PressureProvider.getTypePressureObject(bloodPressure).name)
            allData.add(dotValue)
        }

        val title = getString(R.string.str_str_blood_pressure_report)
        // The subtitle shows the truncated averages from above, for example "SYS: 128 mmHg".
        val subTitle = getString(R.string.str_str_average) + ": SYS: $systolic mmHg, DIA: $diastolic mmHG"
        val reportFormatter: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val reportCalendar = Calendar.getInstance()
        reportCalendar.timeInMillis = System.currentTimeMillis()
        val reportDate = reportFormatter.format(reportCalendar.time)
        // The report name carries today's date in day-month-year order.
        val bloodPressurePdf = PdfReport(title, subTitle, headers, headerPDF, allData, "Report_$reportDate ")

        // Because the file name is fixed, each share overwrites the previous temp file.
        // writeObject throws if PdfReport is not Serializable.
        val file = File(cacheDir, "temp_share.tmp")
        FileOutputStream(file).also { fos ->
            val oos = ObjectOutputStream(fos)
            oos.writeObject(bloodPressurePdf)
            oos.close()
        }
        // Analytics and the dialog, which is shown through supportFragmentManager, run back on the
        // main thread. The dialog receives only the file path.
        withContext(Dispatchers.Main) {
            Analytics.logShare()
            ShareBunkDialog.newInstance(file.path).show(supportFragmentManager, ShareBunkDialog::class.simpleName)
        }
    }
}
