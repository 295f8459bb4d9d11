// Stand-in for a library's value source under the name an R8-merged branch in
// data/futures/SnapshotUpdater passes on; the app never reaches that branch.
package sources;

public class Source {
}
