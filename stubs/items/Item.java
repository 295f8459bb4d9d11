// Stand-in for a library internal's item under the name the R8-merged converter in
// app/tasks/AdapterHelpers maps to its value; the app never reaches that branch.
package items;

public class Item {

    public Object getValue() {
        return null;
    }
}
