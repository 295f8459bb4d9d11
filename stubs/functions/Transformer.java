// Stand-in for a library's transform function under the name an R8-merged branch in
// data/futures/SnapshotUpdater implements; the app never reaches that branch.
package functions;

public interface Transformer {
    Object apply(Object input);
}
