// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** ChaCha20-Poly1305 parameters; a is the variant. */
public class rg2 extends de2 {
    public qg2 a;
}
