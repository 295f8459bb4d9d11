// Stand-in for the page-indicator library's (com.rd PageIndicatorView) animation value controller
// under the name com/valsarel/IndicatorController and app/scar/holder/ScarAdHolder use for its
// listener; the app never reaches them (its page dots are com/valsarel/PageIndicatorView).
package loader;

public class AdLoaderConfig {

    /** Told of each new animation value. */
    public interface PageChangeListener {
    }
}
