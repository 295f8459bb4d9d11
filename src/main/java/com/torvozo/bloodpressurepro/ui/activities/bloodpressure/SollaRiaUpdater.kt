/*
 * Redraws the detail screen's range bar chart. As a five-argument function object, it passes the
 * axis maximum, the bar entries, and the date, time and color lists unchanged to ChartConfigurer
 * for binding.chartRange.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import extensions.ChartConfigurer
import sollaria.RangeBarEntry

class SollaRiaUpdater(private val activity: DetailBloodHistoryActivity) :
    (Int, ArrayList<RangeBarEntry>,
            ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit {
    override fun invoke(axisMax: Int, rangeBarEntries: ArrayList<RangeBarEntry>,
                        listDate: ArrayList<String>, listTime: ArrayList<String>, listColor: ArrayList<Int>) {
       ChartConfigurer.setupRangeBarChart(activity.binding.chartRange, axisMax,rangeBarEntries,listDate,listTime,listColor)
    }
}
