// Stand-in for a library internal's pair of ints under the name the R8-merged helper
// app/tasks/AdapterHelpers.addRangePair builds; the app never calls that helper.
package camera;

public class IntPair {

    public IntPair(int first, int second) {
    }
}
