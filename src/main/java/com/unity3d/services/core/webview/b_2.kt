package com.unity3d.services.core.webview

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.torvozo.bloodpressurepro.services.ServiceImport
import com.torvozo.bloodpressurepro.ui.MainActivity

/**
 * Receives the CSV picked from Settings "import data" and hands its uri to [ServiceImport], which
 * reads it into the database. A cancelled pick, or one without a uri, starts nothing.
 */
class b_2(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val uri = result.data?.data ?: return
        val intent = Intent(activity, ServiceImport::class.java)
        intent.data = uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startService(intent)
    }
}
