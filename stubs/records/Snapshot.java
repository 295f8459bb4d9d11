// Stand-in for a library's snapshot of records under the name an R8-merged branch in
// data/futures/SnapshotUpdater rebuilds; the app never reaches that branch.
package records;

public class Snapshot {

    public Builder toBuilder() {
        return new Builder();
    }

    /** Builds a snapshot. */
    public static class Builder {
        public Builder putRecords(String key, Record record) {
            return this;
        }

        public Snapshot build() {
            return new Snapshot();
        }
    }
}
