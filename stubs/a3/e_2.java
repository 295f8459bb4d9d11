// Stand-in for an SQLite-support internal under the shrunk name an R8-merged branch in
// app/coroutines/SwitchRunnable calls; the app never reaches that branch.
package a3;

public class e_2 {

    public void a() {
    }
}
