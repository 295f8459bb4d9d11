// Stand-in for Google Fit's feature list under the shrunk name fitness/api/FitClient returns; the
// app never constructs a Google Fit client.
package b8;

public final class d_2 {

    public static q7.c_2[] a;
}
