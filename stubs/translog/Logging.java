// Stand-in for Firebase datatransport's logging helper under the name an R8-merged branch in
// app/async/TransportHandler calls; the app never reaches that branch.
package translog;

public class Logging {

    public static String tag(String name) {
        return name;
    }

    public static void debug(Object arg, String tag, String format) {
    }

    public static void error(String tag, String message, Throwable error) {
    }
}
