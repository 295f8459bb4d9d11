package app.platform

import app.random.AbstractRandom
import app.random.ThreadLocalRandomImpl
import app.throwable.SuppressionStrategy
import platformrandom.PlatformRandom

open class VersionedCallFactory : SuppressionStrategy() {
    /**
     * A null level means not on Android, which takes the same branch as API 34 and above.
     */
    final override fun createRandom(): AbstractRandom {
        val sdkInt: Int? = SdkIntHolder.sdkInt
        // Below API 34 on Android the fallback implementation is used
        if (sdkInt == null || sdkInt >= 34) {
            return PlatformRandom()
        } else {
            return ThreadLocalRandomImpl()
        }
    }

    object SdkIntHolder {
        // Android's SDK_INT read by reflection; null off Android or when not positive
        val sdkInt: Int? = run {
            try {
                val versionClass: Class<*> =
                    Class.forName("android.os.Build\$VERSION")
                val sdkIntField: java.lang.reflect.Field = versionClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (t: kotlin.Throwable) {
                null
            }
        }.takeIf { (it ?: 0) > 0 }
    }
}
