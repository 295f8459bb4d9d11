// Stand-in for a Firebase In-App Messaging enum check under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/e/b/c_2 calls; the app never reaches that branch.
package app.async;

public class f0_2 {

    public static boolean a(int kind, int expected) {
        return kind == expected;
    }
}
