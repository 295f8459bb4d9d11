// Stand-in for a Room internal under the shrunk name an R8-merged branch in app/coroutines/SwitchRunnable casts to;
// the app never reaches that branch.
package w2;

public class s_2 {
}
