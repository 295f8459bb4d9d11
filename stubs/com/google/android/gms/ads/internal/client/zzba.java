// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.ads.internal.client;

/** The ads SDK's flag reader. */
public class zzba {
    public static zzba zzc() {
        return null;
    }

    public Object a(Object flag) {
        return null;
    }
}
