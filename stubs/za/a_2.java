// Stand-in for a Crashlytics native component under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/h/n0_2 stores; the app never reaches that branch.
package za;

public class a_2 {
}
