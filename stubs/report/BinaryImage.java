// Stand-in for Crashlytics' binary image record under the name an R8-merged branch in
// app/tasks/MiscHelpers builds; the app never reaches that branch.
package report;

public class BinaryImage {

    /** Builds a record. */
    public static class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            return new BinaryImage();
        }
    }
}
