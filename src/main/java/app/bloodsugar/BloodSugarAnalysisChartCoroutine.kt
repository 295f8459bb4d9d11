/*
 * Builds the data for the analysis chart. Each record is sorted into one of four bands: low,
 * normal, pre-diabetes and diabetes. The code then returns three lists that line up by index: band
 * colours, band labels and the share of records in each band as a percentage.
 */
package app.bloodsugar

import androidx.core.content.ContextCompat
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarAnalysisChart
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Tạo dữ liệu biểu đồ phân tích
 */
suspend fun BloodSugarRepositoryImpl.getBloodSugarAnalysisChart(records: List<BloodSugar>): BloodSugarAnalysisChart {
    // The empty check also keeps the percentage divisions below from dividing by zero.
    if (records.isEmpty()) throw Exception("Blood sugar list is empty")
    val colors = mutableListOf<Int>()
    colors.add(
        ContextCompat.getColor(
            context,
            R.color.primary10
        )
    )
    colors.add(
        ContextCompat.getColor(
            context,
            R.color.primary4
        )
    )
    colors.add(
        ContextCompat.getColor(
            context,
            R.color.primary18
        )
    )
    colors.add(
        ContextCompat.getColor(
            context,
            R.color.primary14
        )
    )
    val ranges = mutableListOf<String>()
    val lowRecords = mutableListOf<BloodSugar>()
    val normalRecords = mutableListOf<BloodSugar>()
    val preDiabetesRecords = mutableListOf<BloodSugar>()
    val diabetesRecords = mutableListOf<BloodSugar>()
    // Only the first record's range type is looked up, and its bounds then grade every record in
    // the list, as well as building the labels.
    val range = this@getBloodSugarAnalysisChart.getRangeForRecord(records[0])
    ranges.add(context.getString(R.string.str_str_low_value, range.low.toString()))
    ranges.add(
        context.getString(
            R.string.str_str_range_value,
            (range.low + 1).toString(),
            range.normal.toString()
        )
    )
    ranges.add(
        context.getString(
            R.string.str_str_range_value,
            (range.normal + 1).toString(), range.preDiabetes.toString()
        )
    )
    ranges.add(context.getString(R.string.str_str_diabetes_value, range.diabetes.toString()))

    // The checks run from the lowest bound upward, and each bound is inclusive. With low 70 and
    // normal 100, a value of 70 goes to low, 71 to normal and 101 to the next check. Anything
    // above preDiabetes counts as diabetes.
    records.forEach {
        val value = it.value
        if (value <= range.low) {
            lowRecords.add(it)
        } else {
            if (value <= range.normal) normalRecords.add(it)
            else {
                if (value <= range.preDiabetes) {
                    preDiabetesRecords.add(it)
                } else {
                    diabetesRecords.add(it)
                }
            }
        }
    }

    // Each band's share is rounded to one decimal place, so the four shares need not add up to
    // 100. Three records split one per band give 33.3 each, which totals 99.9.
    val percentList = mutableListOf<Float>()
//mức thấp
    percentList.add(
        BloodSugarData.roundToTenth(lowRecords.size.toFloat() / records.size * 100)
    )
//mức điều khiển tốt
    percentList.add(
        BloodSugarData.roundToTenth(normalRecords.size.toFloat() / records.size * 100)
    )

//mức cần điều khiển
    percentList.add(
        BloodSugarData.roundToTenth(preDiabetesRecords.size.toFloat() / records.size * 100)
    )

//mức cần khám ngay
    percentList.add(
        BloodSugarData.roundToTenth(diabetesRecords.size.toFloat() / records.size * 100)
    )

    // Index 0 to 3 in all three lists is low, normal, pre-diabetes and diabetes, in the order they
    // were added.
    return BloodSugarAnalysisChart(
        percentList, ranges, colors
    )
}
