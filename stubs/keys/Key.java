// Stand-in for a library's record key under the name an R8-merged branch in
// data/futures/SnapshotUpdater reads; the app never reaches that branch.
package keys;

public class Key {

    public String value() {
        return "";
    }
}
