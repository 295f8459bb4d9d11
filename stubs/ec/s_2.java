// Stand-in for a library internal under the shrunk name an R8-merged branch in
// app/ui/listeners/NativeAdListener sets a flag on; the app never reaches that branch.
package ec;

public class s_2 {

    public boolean j;
}
