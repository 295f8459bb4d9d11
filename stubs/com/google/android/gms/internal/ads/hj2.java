// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Serializes key parameters. */
public interface hj2 {
    oj2 e(de2 parameters) throws GeneralSecurityException;
}
