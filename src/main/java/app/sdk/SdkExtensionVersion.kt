package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/**
 * SdkExtensions exists only from Android 11 (API 30), so callers must check the SDK level before
 * reading this.
 */
@RequiresApi(Build.VERSION_CODES.R)
object SdkExtensionVersion {
    // 1000000 is the extension id of AdServices
    val sdkExtensionVersion: Int
        get() = SdkExtensions.getExtensionVersion(1000000)
}
