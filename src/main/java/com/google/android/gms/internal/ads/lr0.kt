package com.google.android.gms.internal.ads

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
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
