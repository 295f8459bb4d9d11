// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** The ads SDK's flags. */
public final class ln_2 {
    public static Object S4;
    public static Object T4;
}
