package provider

// The blood-pressure and BMI tables under the names some callers import.
typealias PressureProvider = app.ui3.BloodPressureData
typealias BmiProvider = app.ui3.HealthConstants
