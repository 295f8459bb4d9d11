// Stand-in for a library's cached-value holder under the name an R8-merged branch in
// data/futures/SnapshotUpdater writes to; the app never reaches that branch.
package records;

public class Holder {

    public Object cached;
}
