package app.bloodsugar

import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarChart
import sollaria.RangeBarEntry

suspend fun BloodSugarRepositoryImpl.getBloodSugarCharts(
    data: List<BloodSugar>,
    repo: BloodSugarRepositoryImpl,
): BloodSugarChart {

    val entries = mutableListOf<RangeBarEntry>()
    val times = mutableListOf<String>()
    val yearRawTimes = mutableListOf<String>()

    val avgLines = mutableListOf<Float>()
    val records = mutableListOf<Int>()

    // map data -> entry, label, chart value, record
    data.forEachIndexed { index, bloodSugar ->
        entries.add(RangeBarEntry(index.toFloat(), 0f, bloodSugar.value))
        avgLines.add(bloodSugar.value)

        val dayTime = androidx.activity.p_2.f(bloodSugar.time, "dd-MM")
        val yearTime = androidx.activity.p_2.f(bloodSugar.time, "yyyy")

        times.add(dayTime)
        yearRawTimes.add(yearTime)

        val record = repo.getRecordValue(bloodSugar)
        records.add(record)
    }

    // Only the first label of each group keeps its text, and the rest become blank. For example,
    // days 01-03, 01-03, 02-03 give 01-03, "", 02-03.
    val dayGroups = times.toList()
    val yearGroups = yearRawTimes.toList()

    times.clear()
    yearRawTimes.clear()

    // Each label is compared with the one just before it, so labels stay aligned with entry
    // indices in data order.
    dayGroups.forEachIndexed { idx, label ->

        times.add(if (idx == 0 || dayGroups[idx - 1] != label) label else "")
    }

    yearGroups.forEachIndexed { idx, label ->
        yearRawTimes.add(if (idx == 0 || yearGroups[idx - 1] != label) label else "")
    }
    return BloodSugarChart(
        rangeBarEntries = entries,
        times = times,
        dates = yearRawTimes,
        values = avgLines,
        colors = records // record không tham gia logic dedupe
    )
}
