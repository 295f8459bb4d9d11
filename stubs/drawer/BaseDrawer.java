// Stand-in for the page-indicator library's (com.rd PageIndicatorView) drawer base under the name
// ui/indicator/IndicatorDrawer builds; the app never reaches it (its page dots are
// com/valsarel/PageIndicatorView).
package drawer;

import android.graphics.Paint;

import widget.slider.SliderState;

public class BaseDrawer {

    public Paint paint;
    public Paint strokePaint;
    public SliderState state;

    public BaseDrawer(Paint paint, SliderState state) {
    }
}
