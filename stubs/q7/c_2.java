// Stand-in for Play services' Feature under the shrunk name fitness/api/FitClient returns; the app
// never constructs a Google Fit client.
package q7;

public final class c_2 {
}
