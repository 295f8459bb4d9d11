// Stand-in for a library's operation callback under the name an R8-merged branch in
// data/futures/SnapshotUpdater implements; the app never reaches that branch.
package functions;

public interface Operation {
    void run();
}
