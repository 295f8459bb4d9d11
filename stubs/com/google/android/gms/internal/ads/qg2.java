// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** A key variant; b, c and d are TINK, CRUNCHY and NO_PREFIX, a is the name. */
public final class qg2 {
    public static qg2 b;
    public static qg2 c;
    public static qg2 d;
    public String a;
}
