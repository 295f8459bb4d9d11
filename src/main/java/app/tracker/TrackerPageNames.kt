package app.tracker

// The tracker pages under the names their helpers use.
typealias TrackerHomeHeartRateFragment = HeartRateFragment
typealias TrackerHomeBloodFragment = TrackerBloodFragment
