// Stand-in for a library's stored record under the name an R8-merged branch in
// data/futures/SnapshotUpdater rebuilds; the app never reaches that branch.
package records;

public class Record {

    public int getVersion() {
        return 0;
    }

    public Builder toBuilder() {
        return new Builder();
    }

    /** Builds a record. */
    public static class Builder {
        public Builder clearCallCount() {
            return this;
        }

        public Builder setVersion(int version) {
            return this;
        }

        public Record build() {
            return new Record();
        }
    }
}
