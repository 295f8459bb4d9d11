// Stand-in for a library internal's collector of int pairs under the name the R8-merged helper
// app/tasks/AdapterHelpers.addRangePair fills; the app never calls that helper.
package camera;

public class PairCollector {

    public void add(IntPair pair) {
    }
}
