// Stand-in for the page-indicator library's (com.rd PageIndicatorView) draw manager under the name
// com/valsarel/IndicatorController keeps; the app never reaches that code (its page dots are
// com/valsarel/PageIndicatorView).
package settings;

import record.DataRecord;
import widget.slider.SliderState;

public class IndicatorSettings {

    public SliderState sliderState;
    public ListenerHolder listenerHolder;

    /** Holds the click listener. */
    public static class ListenerHolder {
        public DataRecord record;
    }
}
