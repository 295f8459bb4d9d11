// Stand-in for the page-indicator library's (com.rd PageIndicatorView) animation controller under the
// name app/scar/holder/ScarAdHolder builds; the app never reaches it (its page dots are
// com/valsarel/PageIndicatorView).
package loader;

import widget.slider.SliderState;

public class ScarAdLoader {

    public ScarAdLoader(SliderState sliderState, AdLoaderConfig.PageChangeListener listener) {
    }
}
