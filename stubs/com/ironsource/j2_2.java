// Plain stand-in for a shrunk interface of the ironSource (LevelPlay) mediation SDK (its URL loader),
// written for this project, because Maven Central does not serve that SDK. It holds only what the
// project's code calls.
package com.ironsource;

import java.io.IOException;
import java.io.InputStream;

/** Opens a stream for a URL. */
public interface j2_2 {

    InputStream a(String url) throws IOException;
}
