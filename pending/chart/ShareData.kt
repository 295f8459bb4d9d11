package chart

import export.BloodPressureExport

/**
 * Holds export rows with their names and labels; it carries no behavior.
 */
class ShareData (val items: ArrayList<BloodPressureExport>,
                 val names: Collection<String>,val labels: Collection<String>,
                 val exportItems: ArrayList<Int>,
)
