// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** The empty key format. */
public class zm2 {
    public static zm2 y() {
        return null;
    }

    public Object a() {
        return null;
    }
}
