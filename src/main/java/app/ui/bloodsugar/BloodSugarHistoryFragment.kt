package app.ui.bloodsugar

// The sugar history screen under the name several callers use.
typealias BloodSugarHistoryFragment = HistoryBloodSugarFragment
