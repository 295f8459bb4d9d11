// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** The ChaCha20-Poly1305 serializers. */
public final class sg2 {
    public static cj2 a;
}
