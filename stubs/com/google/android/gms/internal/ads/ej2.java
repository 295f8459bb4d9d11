// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/** Creates a key from key material. */
public interface ej2 {
    Object b(keys.KeyMaterial key) throws GeneralSecurityException;
}
