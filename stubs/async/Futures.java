// Stand-in for a library's futures helper under the name an R8-merged branch in
// data/futures/SnapshotUpdater calls; the app never reaches that branch.
package async;

public class Futures {

    public static Object of(Object source) {
        return source;
    }
}
