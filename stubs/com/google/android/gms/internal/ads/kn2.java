// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package com.google.android.gms.internal.ads;

/** A key template builder. */
public class kn2 {
    public void i(String typeUrl) {
    }

    public void j(Object value) {
    }

    public void h(do2 prefix) {
    }

    public Object e() {
        return null;
    }
}
