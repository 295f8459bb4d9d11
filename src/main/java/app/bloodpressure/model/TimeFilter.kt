package app.bloodpressure.model

/**
 * The history screen's period: filterType 1 this week, 2 this month, 3 this year, anything else a
 * custom range; startTime and endTime are its bounds in epoch milliseconds.
 */
class TimeFilter(var filterType: Int) {
    var startTime: Long = 0L
    var endTime: Long = 0L
}
