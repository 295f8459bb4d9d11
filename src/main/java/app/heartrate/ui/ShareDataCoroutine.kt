/*
 * Builds a single-row heart rate report for one record, writes it with Java serialization to a
 * cache file, then shows a share dialog given that file's path. All string building and the file
 * write run synchronously on the calling thread. Only showing the dialog is deferred, to a
 * coroutine tied to the activity's lifecycle. A failed write reaches that coroutine as the file's
 * absence.
 */
package app.heartrate.ui

import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import app.bloodpressure.model.PdfReport
import extensions.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import kotlinx.coroutines.Job
import app.model.BloodPressureRecord
import dialog.ShareBunkDialog
import heartrate.zone.HeartRateManager

// Serializes a one-record report to a temp file and opens the share dialog for it.
fun shareDataCoroutine(
    record: BloodPressureRecord,
    activity: HeartRateHistoryActivity,
): Job {
    // These are six column headers, and the row added below carries six values; the same array
    // serves as both the title names and the column names.
    val keyArray = arrayOf(
        activity.getString(R.string.str_str_date),
        activity.getString(R.string.str_str_heart_rate),
        activity.getString(R.string.str_str_status),
        activity.getString(R.string.str_str_age),
        activity.getString(R.string.str_str_gender),
        activity.getString(R.string.str_str_type_of_heart_rate)
    )

    // The profile read here is also stored on the activity, and the zone lookup below reads it
    // back from activity.bmiInfo.
    val bmiInfo = activity.sharePref.getPriceInfo().also { activity.bmiInfo = it }
    val age = bmiInfo.age
    val gender = bmiInfo.gender
    // Gender 0 is male, 1 is female, and every other value is labelled other.
    val strGender = when (gender) {
        0 -> activity.getString(R.string.str_str_gender_male)
        1 -> activity.getString(R.string.str_str_gender_female)
        else -> activity.getString(R.string.str_str_gender_other)
    }
    // Mode 999 labels the row as exercise and any other mode as resting. The report title further
    // down tests the record's tag instead.
    val strTypeBH = if (activity.viewModel.mode == 999)
        activity.getString(R.string.str_str_exercise)
    else
        activity.getString(R.string.str_str_resting)

    val valueList = ArrayList<Array<String>>()
    val date = androidx.activity.p_2.i(record.bloodPressure.date)
    val heartRate = record.bloodPressure.pulse
    val manager = HeartRateManager
    val info = activity.bmiInfo
    val heartStyle = manager.getZoneTheme(
        info.age, info.gender, record.bloodPressure.pulse, activity.viewModel.mode
    )
    val sType = activity.getString(heartStyle.stateId)
    valueList.add(
        arrayOf(
            date,
            heartRate.toString(),
            strTypeBH,
            age.toString(),
            strGender,
            sType
        )
    )

    val textMode =
        if (record.bloodPressure.tag == 999) activity.getString(R.string.str_str_exercise)
        else activity.getString(R.string.str_str_resting)

    // Start and end come from the same date, so the subtitle spans one day.
    val startDateStr = androidx.activity.p_2.d(record.bloodPressure.date)
    val endDateStr = androidx.activity.p_2.d(record.bloodPressure.date)
    val period = activity.getString(
        R.string.str_str_format_from_to,
        startDateStr,
        endDateStr
    )

    // averageValue falls back to 0 when it holds no value; nameFile is the current time in
    // milliseconds.
    val pdfReport = PdfReport(
        titleReport = activity.getString(R.string.str_str_heart_rate_report, textMode),
        contentData = activity.getString(R.string.str_str_average_value, activity.viewModel.averageValue.value ?: 0),
        arrayNameTitle = keyArray,
        arrayNamePdfColumn = keyArray,
        rows = valueList,
        nameFile = System.currentTimeMillis().toString(),
        subtitle = period
    )

    val cacheDir = activity.cacheDir
    // The name is fixed, so every share overwrites the previous temp file.
    val tempFile = File(cacheDir, "temp_share.tmp")
    try {
        val fileOutputStream = FileOutputStream(tempFile)
        val output = ObjectOutputStream(fileOutputStream)
        output.writeObject(pdfReport)
        output.close()
    } catch (e: IOException) {
        // Deleting the file on failure makes the exists check below show the error toast instead.
        tempFile.delete()
    }

    // The caller can cancel the returned Job; the dialog is only shown once the activity is
    // started.
    return activity.lifecycleScope.launchWhenStarted {
        if (tempFile.exists()) {
            ShareBunkDialog.newInstance(tempFile.path).showDialog(
                activity.supportFragmentManager,
                ShareBunkDialog::class.simpleName
            )
        } else {
            activity.showToast(R.string.str_str_error_common)
        }
    }
}

/**
 * Shares one record as a report; the work runs when it is constructed.
 */
class ShareDataCoroutine(record: BloodPressureRecord, activity: HeartRateHistoryActivity) {
    val job = shareDataCoroutine(record, activity)
}
