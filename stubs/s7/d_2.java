// Stand-in for Play services' ClientSettings under the shrunk name the Google Fit clients in
// fitness/api take; the app never reaches those clients.
package s7;

public final class d_2 {
}
