// Stand-in for ZXing's result point (x, y) under the name app/histogram/ScanResult builds (ZXing is
// not on the classpath); the app never reaches that code.
package history;

public class HistoryLoadCoroutine {

    public HistoryLoadCoroutine(float x, float y) {
    }
}
