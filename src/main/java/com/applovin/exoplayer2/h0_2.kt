package com.applovin.exoplayer2

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure side of the Google Fit history read: the error is logged and nothing is stored.
 */
class h0_2 : OnFailureListener {

    override fun onFailure(e: Exception) {
        Log.e("GoogleFit", "readData failed", e)
    }
}
