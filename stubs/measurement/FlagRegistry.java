// Stand-in for the ads SDK's bundled Tink / flag internals under their shrunk name, named by
// crypto/chacha/ChaCha20Poly1305KeyManager; the app never reaches those members.
package measurement;

import java.util.Collections;
import java.util.List;

/** The registered flags. */
public final class FlagRegistry {
    public static final List<Object> flags = Collections.emptyList();
}
