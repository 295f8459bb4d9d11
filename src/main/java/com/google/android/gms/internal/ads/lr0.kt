package com.google.android.gms.internal.ads

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import chart.HeartRateZone
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showChildDialog

/**
 * The app's toast and dialog helpers, and the values the splash screen copies from remote config.
 */
object lr0 {

    /**
     * Remote "user": when true, MainActivity shows the redirect dialog.
     */
    @JvmField
    var f: Boolean = false

    /**
     * Remote "pack": the package id the redirect dialog opens on the store; empty for none.
     */
    @JvmField
    var g: String = ""

    /**
     * True while a full-screen ad is showing.
     */
    @JvmField
    var h: Boolean = false

    /**
     * Remote "inter_ads_gap", in milliseconds.
     */
    @JvmField
    var i: Long = 0L

    /**
     * Remote "inter_and_open_app_gap", in milliseconds.
     */
    @JvmField
    var j: Long = 0L

    /**
     * Resting heart-rate zone, level 1: low.
     */
    @JvmField
    val o = HeartRateZone(1, R.string.str_str_low, R.color.heart_rest_slow, R.color.heart_rest_slow_second,
        R.drawable.bg_hr_low, R.string.str_str_hr_slow_msg, R.string.str_str_hr_slow_cmt)

    /**
     * Resting heart-rate zone, level 2: normal.
     */
    @JvmField
    val p = HeartRateZone(2, R.string.str_str_normal, R.color.heart_rest_normal, R.color.heart_rest_normal_second,
        R.drawable.bg_hr_normal, R.string.str_str_hr_normal_msg, R.string.str_str_hr_normal_cmt)

    /**
     * Resting heart-rate zone, level 3: fast.
     */
    @JvmField
    val q = HeartRateZone(3, R.string.str_str_fast, R.color.heart_rest_fast, R.color.heart_rest_fast_second,
        R.drawable.bg_hr_fast, R.string.str_str_hr_fast_msg, R.string.str_str_hr_fast_cmt)

    /**
     * Exercise heart-rate zone, level 4: warm up.
     */
    @JvmField
    val r = HeartRateZone(4, R.string.str_str_warm_up, R.color.heart_warm_up, R.color.heart_warm_up_second,
        R.drawable.bg_hr_warm_up, R.string.str_str_hr_warm_up_msg, R.string.str_str_hr_warm_up_cmt)

    /**
     * Exercise heart-rate zone, level 5: target.
     */
    @JvmField
    val s = HeartRateZone(5, R.string.str_str_target_hr, R.color.heart_target, R.color.heart_target_second,
        R.drawable.bg_hr_target_hr, R.string.str_str_hr_target_msg, R.string.str_str_hr_target_cmt)

    /**
     * Exercise heart-rate zone, level 6: high intensity.
     */
    @JvmField
    val t = HeartRateZone(6, R.string.str_str_high_intensity, R.color.heart_high_intensity,
        R.color.heart_high_intensity_second, R.drawable.bg_hr_high_intensity,
        R.string.str_str_hr_high_intensity_msg, R.string.str_str_hr_high_intensity_cmt)

    /**
     * Exercise heart-rate zone, level 7: extreme.
     */
    @JvmField
    val u = HeartRateZone(7, R.string.str_str_extreme, R.color.heart_extreme, R.color.heart_extreme_second,
        R.drawable.bg_hr_extreme, R.string.str_str_hr_extreme_msg, R.string.str_str_hr_extreme_cmt)

    /**
     * Shows dialog in the fragment's child fragment manager.
     */
    @JvmStatic
    fun c(fragment: Fragment, dialog: DialogFragment) {
        fragment.showChildDialog(dialog)
    }

    /**
     * Shows the string resource as a short toast. The fragment must be attached.
     */
    @JvmStatic
    fun e(@StringRes textId: Int, fragment: Fragment) {
        Toast.makeText(fragment.requireContext(), fragment.getString(textId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows text as a short toast. The fragment must be attached.
     */
    @JvmStatic
    fun f(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
