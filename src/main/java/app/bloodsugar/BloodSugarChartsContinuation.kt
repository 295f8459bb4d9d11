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
    val dayGroups = times.groupBy { it }
    val yearGroups = yearRawTimes.groupBy { it }

    times.clear()
    yearRawTimes.clear()

    // groupBy collects equal labels together in first-seen order, so labels match entry indices
    // only while equal days sit next to each other in data.
    dayGroups.values.forEach { sameDay ->

        sameDay.forEachIndexed { idx, label ->
            times.add(if (idx == 0) label else "")
        }
    }

    yearGroups.values.forEach { sameYear ->
        sameYear.forEachIndexed { idx, label ->
            yearRawTimes.add(if (idx == 0) label else "")
        }
    }
    return BloodSugarChart(
        rangeBarEntries = entries,
        times = times,
        dates = yearRawTimes,
        values = avgLines,
        colors = records // record không tham gia logic dedupe
    )
}
