// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A flag holder; b.a supplies the flag set. */
public final class ie_2 {
    public static final ie_2 b = new ie_2();
    public r8.d1 a;
}
