// Stand-in for one of the page-indicator library's (com.rd PageIndicatorView) drawers under the name
// ui/indicator/IndicatorDrawer builds; the app never reaches it (its page dots are
// com/valsarel/PageIndicatorView).
package drawer;

import android.graphics.Paint;

import widget.slider.SliderState;

public class ThinDrawer {

    public ThinDrawer(Paint paint, SliderState state) {
    }
}
