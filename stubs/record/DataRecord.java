// Stand-in for the page-indicator library's (com.rd PageIndicatorView) click listener under the name
// com/valsarel/IndicatorController takes; the app never reaches that code (its page dots are
// com/valsarel/PageIndicatorView).
package record;

public interface DataRecord {
}
