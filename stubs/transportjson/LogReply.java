// Stand-in for Firebase datatransport's log response under the name an R8-merged branch in
// app/async/TransportHandler parses; the app never reaches that branch.
package transportjson;

import java.io.IOException;
import java.io.Reader;

public class LogReply {

    /** Milliseconds to wait before the next request. */
    public long waitMillis;

    public static LogReply parse(Reader reader) throws IOException {
        return new LogReply();
    }
}
