/*
 * Gathers a report for a list of records and writes it to a cache file. The report holds one row
 * per record, the date span, the rounded average value, the column titles and a file name stamped
 * with the current time. The file contains a Java-serialized PdfReport, not a rendered document,
 * so whoever reads it must deserialize it.
 */
package app.bloodsugar

import app.bloodpressure.model.PdfReport
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.formatTime
import extensions.toDateString
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

suspend fun BloodSugarRepositoryImpl.createBunkFile(records: List<BloodSugar>): File {
    // The empty check also protects the min and max calls below, which throw on an empty list.
    if (records.isEmpty()) throw Exception("list blood sugar empty when create bunk file")
    val columns = arrayOf(
        context.getString(R.string.str_str_date),
        context.getString(R.string.str_str_heart_rate),
        context.getString(R.string.str_str_status),
        context.getString(R.string.str_str_age),
        context.getString(R.string.str_str_gender),
        context.getString(R.string.str_str_blood_sugar_type),
    )
    // Age and gender come from the user profile once, so every row repeats the same two values.
    val weightBmi = userRepository.getPriceInfo()
    val age = weightBmi.age
    // 0 = male, 1 = female, anything else = other
    val gender = when (weightBmi.gender) {
        0 -> context.getString(R.string.str_str_gender_male)
        1 -> context.getString(R.string.str_str_gender_female)
        else -> context.getString(R.string.str_str_gender_other)
    }

    val rowData = mutableListOf<Array<String>>()
    records.forEach {
        val range = getRangeForRecord(it)
        val statusName = getBloodSugarStateName(it)
        rowData.add(
            arrayOf(
                it.time.formatTime("HH:mm:ss dd-MM-yyyy"),
                "${it.value}",
                getBloodSugarTypeName(range),
                "$age",
                gender,
                statusName
            )
        )
    }
    // The subtitle spans from the earliest to the latest record time, whatever order the list is
    // in.
    val times = records.map { it.time }
    val fromStr = times.min().toDateString()
    val toStr = times.max().toDateString()
    val timeRange =
        context.getString(R.string.str_str_format_from_to, fromStr, toStr)

    // Values such as 5.0, 6.1 and 7.3 average to about 6.133, which is shown as 6.1.
    val averageValue =
        context.getString(
            R.string.str_str_average_value_2,
            BloodSugarData.roundToTenth(records.map { it.value }.average().toFloat()).toString()
        )
    val fileName =
        "Sugar_" + System.currentTimeMillis()
            .formatTime("dd-MM-yyyy-HH-mm-ss")
    val pdfData = PdfReport(
        titleReport = context.getString(R.string.str_str_blood_sugar_report),
        contentData = averageValue,
        arrayNameTitle = columns,
        arrayNamePdfColumn = columns,
        rows = ArrayList(rowData),
        nameFile = fileName,
        subtitle = timeRange
    )
    // The file name is fixed, so each call overwrites the previous file in the cache directory.
    // writeObject needs PdfReport and everything it holds to be serializable.
    val file = File(context.cacheDir, "temp_share.tmp")
    val objectOut = ObjectOutputStream(FileOutputStream(file))
    objectOut.writeObject(pdfData)
    objectOut.close()
    return file
}
