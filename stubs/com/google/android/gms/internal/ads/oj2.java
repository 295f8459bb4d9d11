// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** Serialized key parameters. */
public class oj2 {
    public static oj2 a(ln2 template) {
        return null;
    }
}
