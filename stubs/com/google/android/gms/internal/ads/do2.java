// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** A key's output prefix type. */
public enum do2 {
    TINK, CRUNCHY, RAW
}
