// Stand-in for an R8-merged static int helper under the shrunk name calendar/layout/OffsetCalculator
// calls (the page-indicator library's coordinate step); the app never reaches that code.
package androidx.appcompat.widget;

public class d_2 {

    public static int d(int a, int b, int c, int d) {
        return 0;
    }
}
