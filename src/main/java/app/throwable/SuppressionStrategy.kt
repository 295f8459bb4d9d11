/*
 * Attaches a suppressed exception to its cause, choosing the mechanism by an Android SDK level
 * probed through reflection.
 */
package app.throwable

import app.platform.BaseSuppressionStrategy

open class SuppressionStrategy : BaseSuppressionStrategy() {

  // Throwable.addSuppressed is used unless the platform reports an SDK level below 19.
  final override fun addSuppressed(cause: Throwable, exception: Throwable) {
    when {
      SdkVersion.sdkVersion?.let { it < 19 } == true -> {
        super.addSuppressed(cause, exception)
      }
      else -> {
        cause.addSuppressed(exception)
      }
    }
  }

  object SdkVersion {
    /**
     * Read reflectively once, so this also loads off Android: any failure, such as a missing
     * class, or a non-positive value gives null, and null selects Throwable.addSuppressed.
     */
    val sdkVersion: Int? = try {
      val versionClass = Class.forName("android.os.Build\$VERSION")
      val sdkIntField = versionClass.getField("SDK_INT")
      (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
    } catch (e: Throwable) {
      null
    }
  }
}
