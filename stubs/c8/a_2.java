// Stand-in for a Google Fit data class under the shrunk name fitness/api/ListUtils takes; the app
// never reaches it.
package c8;

public final class a_2 {
}
