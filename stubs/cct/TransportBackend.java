// Stand-in for Firebase datatransport's CCT backend under the name an R8-merged branch in
// app/async/TransportHandler uses; the app never reaches that branch.
package cct;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class TransportBackend {

    public int readTimeout;
    public Encoder encoder = new Encoder();

    /** Writes a request body. */
    public static class Encoder {
        public void encode(Object payload, Writer writer) throws IOException {
        }
    }

    /** A request: where it goes, its key and its body. */
    public static class Request {
        public URL url;
        public String apiKey;
        public Object payload;
    }

    /** A response: status, redirect and the wait before the next upload. */
    public static class Response {
        public Response(int status, URL redirect, long nextRequestMillis) {
        }
    }
}
