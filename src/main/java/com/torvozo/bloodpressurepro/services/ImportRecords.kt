package com.torvozo.bloodpressurepro.services

import android.net.Uri
import app.bloodpressure.model.BloodPressure
import app.bloodsugar3.BloodSugar
import app.csv.CsvReader
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads a CSV written by the export (header line, then one line per reading, dates as
 * "HH:mm:ss dd-MM-yyyy") and saves its readings. The report is told apart by its header, compared
 * with the export's localized column names: blood pressure (date, systolic, diastolic, pulse …),
 * heart rate (date, pulse, resting/exercise …), stress (date, status, age, gender, stress level) and
 * blood sugar (date, value, type …). Rows whose
 * date or value can't be read are skipped; another header imports nothing.
 */
suspend fun importRecords(service: ServiceImport, uri: Uri) {
    val input = service.contentResolver.openInputStream(uri) ?: return
    val rows = CsvReader(InputStreamReader(input, Charsets.UTF_8)).use { it.readAll() }
    if (rows.isEmpty()) {
        return
    }
    val header = rows[0]
    val data = rows.subList(1, rows.size)
    val dateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
    fun parseDate(text: String): Long? = try {
        dateFormat.parse(text.trim())?.time
    } catch (e: ParseException) {
        null
    }
    when {
        header.size >= 8 && header[7] == service.getString(R.string.str_str_blood_pressure_type) -> {
            val repository = service.preferenceStore ?: return
            for (row in data) {
                if (row.size < 4) continue
                val date = parseDate(row[0]) ?: continue
                val systolic = row[1].trim().toIntOrNull() ?: continue
                val diastolic = row[2].trim().toIntOrNull() ?: continue
                val pulse = row[3].trim().toIntOrNull() ?: continue
                // saveRecord is the repository's insert; addRecord deletes (its DAO names are shuffled).
                repository.saveRecord(
                    BloodPressure(systolic = systolic, diastolic = diastolic, pulse = pulse, date = date)
                )
            }
        }

        header.size >= 6 && header[5] == service.getString(R.string.str_str_type_of_heart_rate) -> {
            val exercise = service.getString(R.string.str_str_exercise)
            for (row in data) {
                if (row.size < 3) continue
                val date = parseDate(row[0]) ?: continue
                val pulse = row[1].trim().toIntOrNull() ?: continue
                // The export writes tag 999 as "exercise" and any other tag as "resting"; the app
                // saves a resting reading with tag 998 (tag 0 would list it as a blood pressure).
                val tag = if (row[2] == exercise) 999 else 998
                service.heartRateRepository.insertHeartRate(
                    BloodPressure(pulse = pulse, date = date, tag = tag)
                )
            }
        }

        // The stress report: date, status, age, gender, stress level. It has no pulse or tag, so a
        // reading comes back as a resting one (998) without a pulse.
        header.size >= 5 && header[4] == service.getString(R.string.str_str_stress_level) -> {
            for (row in data) {
                if (row.size < 5) continue
                val date = parseDate(row[0]) ?: continue
                val stress = row[4].trim().toIntOrNull() ?: continue
                service.heartRateRepository.insertHeartRate(
                    BloodPressure(pulse = 0, stress = stress, date = date, tag = 998)
                )
            }
        }

        header.size >= 6 && header[5] == service.getString(R.string.str_str_blood_sugar_type) -> {
            val repository = service.measurementRepository ?: return
            val records = ArrayList<BloodSugar>()
            for (row in data) {
                if (row.size < 3) continue
                val date = parseDate(row[0]) ?: continue
                val value = row[1].trim().toFloatOrNull() ?: continue
                records.add(BloodSugar(0, value, date, BloodSugarData.findTypeByName(service, row[2])))
            }
            if (records.isNotEmpty()) {
                repository.importRecords(records)
            }
        }
    }
}
