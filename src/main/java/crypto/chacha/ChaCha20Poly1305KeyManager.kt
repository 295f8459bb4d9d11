/*
 * Combines a key manager with a set of static helpers. Method b wraps key material as rk2 in a
 * jp2. Method e turns ChaCha20-Poly1305 parameters into key data with a fixed type URL and an
 * output prefix chosen from the variant. The companion unwraps an Application from a context
 * chain, picks an o90 variant from two flags, records suppressed or first exceptions, and checks
 * indices and ranges. The index checks throw IndexOutOfBoundsException with descriptive messages,
 * or IllegalArgumentException for a negative size. The companion also holds three separate
 * instances of this class and an oc1.
 */
package crypto.chacha

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.p_2
import com.applovin.exoplayer2.h.b0_2
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.internal.ads.cj2
import com.google.android.gms.internal.ads.de2
import com.google.android.gms.internal.ads.do2
import com.google.android.gms.internal.ads.jp2
import com.google.android.gms.internal.ads.kn2
import com.google.android.gms.internal.ads.ln2
import com.google.android.gms.internal.ads.ln_2
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.oc1
import com.google.android.gms.internal.ads.oj2
import com.google.android.gms.internal.ads.q90
import com.google.android.gms.internal.ads.qg2
import com.google.android.gms.internal.ads.rg2
import com.google.android.gms.internal.ads.rk2
import com.google.android.gms.internal.ads.sg2
import com.google.android.gms.internal.ads.zm2
import com.google.android.gms.internal.measurement.ie_2
import com.google.android.gms.internal.measurement.je_2
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReference
import keys.KeyMaterial
import measurement.FlagRegistry
import measurement.ValueSupplier
import platform.RandomProvider

class ChaCha20Poly1305KeyManager : com.google.android.gms.internal.ads.ej2, com.google.android.gms.internal.ads.hj2, ValueSupplier {

    @Throws(GeneralSecurityException::class)
    override fun b(key: KeyMaterial): Any {
        // The cast throws ClassCastException if the key material is not an rk2.
        val parameters = key as rk2
        return jp2(parameters)
    }

    @Throws(GeneralSecurityException::class)
    override fun e(parameters: de2): oj2 {
        val chachaParameters = parameters as rg2
        val serializer: cj2 = sg2.a
        val builder: kn2 = ln2.x()
        builder.i("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")
        builder.j(zm2.y().a())
        val variant: qg2 = chachaParameters.a
        val prefix: do2
        // Maps variants to Tink output prefixes: qg2.b gives TINK, qg2.c gives CRUNCHY and qg2.d
        // gives RAW. Any other variant throws GeneralSecurityException naming it.
        if (qg2.b == variant) {
            prefix = do2.TINK
        } else if (qg2.c == variant) {
            prefix = do2.CRUNCHY
        } else {
            if (qg2.d != variant) {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.a)
            }
            prefix = do2.RAW
        }
        builder.h(prefix)
        // The built message is cast to ln2 before it is wrapped in oj2.
        return oj2.a(builder.e() as ln2)
    }

    override fun get(): Any? {
        // Reading the field initializes FlagRegistry.
        val flags: List<*> = FlagRegistry.flags
        return (ie_2.b.a.zza() as je_2).zza()
    }

    public companion object {
        @JvmStatic
        fun unwrapApplication(context: Context): Application {
            // Follows baseContext links through ContextWrappers until it reaches an Application.
            // The walk stops at a null base or at a base that is not a wrapper, and then throws
            // IllegalStateException. A plain non-wrapper Context that is not an Application fails
            // at once.
            return when (context) {
                is Application -> context
                else -> {
                    var contextWrapper: ContextWrapper? = context as? ContextWrapper
                    while (contextWrapper != null) {
                        val baseContext: Context = contextWrapper.baseContext ?: break
                        if (baseContext is Application) {
                            return baseContext
                        }
                        contextWrapper = baseContext as? ContextWrapper
                    }
                    throw IllegalStateException("Could not find an Application in the given context: $context")
                }
            }
        }

        @JvmStatic
        fun selectVariant(): o90 {
            // The T4 flag is checked first and wins. S4 is consulted only when T4 is false, and
            // with neither flag set the result is q90.e.
            if (zzba.zzc().a(ln_2.T4) as Boolean)
                return q90.c
            return if (zzba.zzc().a(ln_2.S4) as Boolean) q90.a else q90.e
        }

        @JvmStatic
        fun suppressException(suppressor: Throwable, suppressed: Throwable) {
            // Skips the call when both arguments are the same object, since a throwable cannot
            // suppress itself.
            if (suppressor !== suppressed) {
                RandomProvider.instance.addSuppressed(suppressor, suppressed)
            }
        }

        @JvmStatic
        fun storeFirstException(firstException: AtomicReference<RuntimeException>, t: RuntimeException) {
            // Retries until the value is stored or another exception is already there.
            while (!firstException.compareAndSet(null, t) && firstException.get() == null);
        }

        @JvmStatic
        fun checkIndexInRange(index: Int, size: Int) {
            // Only 0 through size-1 pass, so the index must point at an existing element. For
            // example, index 5 with size 3 fails with the "must be less than size" message.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index is reported as negative even when size is also negative. A
            // non-negative index with negative size throws IllegalArgumentException instead.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(b0_2.b("negative size: ", size))
                }
                message = p_2.p("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = p_2.p("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkIndexBounds(index: Int, size: Int) {
            // Unlike checkIndexInRange, index == size is allowed. For example, index 3 with size 3
            // passes, as a position just past the last element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(describeIndexError(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // Valid ranges satisfy 0 <= start <= end <= size. The message is chosen by checking
            // start first, then end, then their order. For example, start 2 and end 1 with size 5
            // reports that the end index is less than the start index.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        start < 0 || start > size -> describeIndexError(start, size, "start index")
                        end < 0 || end > size -> describeIndexError(end, size, "end index")
                        else -> p_2.p("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        @JvmStatic
        fun describeIndexError(index: Int, size: Int, desc: String): String {
            // A negative index takes priority over a negative size. Otherwise the message says the
            // index exceeds size.
            return when {
                index < 0 -> p_2.p("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException(b0_2.b("negative size: ", size))
                else -> p_2.p("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmField
        val registry: oc1 = oc1()

        @JvmField
        val keyManager: ChaCha20Poly1305KeyManager = ChaCha20Poly1305KeyManager()

        @JvmField
        val keyTypeManager: ChaCha20Poly1305KeyManager = ChaCha20Poly1305KeyManager()

        @JvmField
        val privateKeyManager: ChaCha20Poly1305KeyManager = ChaCha20Poly1305KeyManager()
    }
}
