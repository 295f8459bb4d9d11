// Stand-in for Firebase In-App Messaging's logger under the shrunk name R8-merged branches in
// app/tasks/MiscHelpers and d0/c0_2 call; the app never reaches those branches.
package com.google.android.gms.internal.ads;

public class rk_2 {

    public static void t(String message) {
    }

    public static void s(String message) {
    }
}
