/*
 * Turns blood sugar readings into line-chart data. Each reading becomes an Entry at its list index
 * with its value, and its value and the result of repo.getRecordValue are collected in parallel
 * lists. Day and year labels come from its time with the patterns dd-MM and yyyy. Both label lists
 * are then rewritten so that a label equal to the one before it becomes an empty string.
 */
package app.bloodsugar

import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarLineChart
import com.github.mikephil.charting.data.Entry

suspend fun BloodSugarRepositoryImpl.getBloodSugarChartsLine(
    data: List<BloodSugar>,
    repo: BloodSugarRepositoryImpl,
): BloodSugarLineChart {

    val entries = mutableListOf<Entry>()
    val times = mutableListOf<String>()
    val yearRawTimes = mutableListOf<String>()

    val avgLines = mutableListOf<Float>()
    val records = mutableListOf<Int>()

    // map data -> entry, label, chart value, record
    data.forEachIndexed { index, bloodSugar ->
        entries.add(Entry(index.toFloat(), bloodSugar.value))
        avgLines.add(bloodSugar.value)

        val dayTime = androidx.activity.p_2.f(bloodSugar.time, "dd-MM")
        val yearTime = androidx.activity.p_2.f(bloodSugar.time, "yyyy")

        times.add(dayTime)
        yearRawTimes.add(yearTime)

        val record = repo.getRecordValue(bloodSugar)
        records.add(record)
    }

    // Copies are taken before clearing because the rewrite loops read neighbours from the copies
    // while refilling the originals; for example, 01-03, 01-03, 02-03 becomes 01-03, "", 02-03.
    val dayGroups = times.toList()
    val yearGroups = yearRawTimes.toList()

    times.clear()
    yearRawTimes.clear()

    // Groups are runs of equal adjacent labels in data order, so labels stay aligned with line
    // entry indices.
    dayGroups.forEachIndexed { idx, label ->
        times.add(if (idx == 0 || dayGroups[idx - 1] != label) label else "")
    }

    yearGroups.forEachIndexed { idx, label ->
        yearRawTimes.add(if (idx == 0 || yearGroups[idx - 1] != label) label else "")
    }
    return BloodSugarLineChart(
        rangeBarEntries = entries,
        times = times,
        dates = yearRawTimes,
        values = avgLines,
        colors = records // record không tham gia logic dedupe
    )
}
