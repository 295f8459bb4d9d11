// Stand-in for the page-indicator library's (com.rd PageIndicatorView) animation value controller
// under the name the R8-merged animations in app/animation take their listener from; the app never
// reaches them (its page dots are com/valsarel/PageIndicatorView).
package app.controller;

public class AdLoaderConfig {

    /** Told of each new animation value. */
    public interface PageChangeListener {
    }
}
