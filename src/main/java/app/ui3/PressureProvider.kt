package app.ui3

// The blood-pressure tables under the name some callers import.
typealias PressureProvider = BloodPressureData
