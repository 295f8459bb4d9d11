/*
 * Stand-in for me.toptas.fancyshowcase.FancyShowCaseQueue (the FancyShowCaseView library, which
 * Maven Central does not serve), written for this project from its callers. It shows its
 * showcases one after another: each one's dismissal brings up the next, and the last one's
 * calls the completion listener.
 */
package me.toptas.fancyshowcase;

import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

public class FancyShowCaseQueue {

    private final List<FancyShowCaseView> views = new ArrayList<>();
    /** Index of the next showcase to show. */
    private int next;
    /** The showcase on screen (or about to be), null between showcases. */
    private FancyShowCaseView current;
    private OnCompleteListener completeListener;

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        views.add(view);
        return this;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
    }

    /**
     * Shows the next showcase. One of this queue's showcases still on screen is closed first,
     * and its dismissal brings up the next.
     */
    public void show() {
        if (current != null) {
            current.hide();
            return;
        }
        if (next >= views.size()) {
            return;
        }
        current = views.get(next++);
        current.queue = this;
        current.show();
    }

    void onDismissed(FancyShowCaseView view) {
        if (view != current) {
            return;
        }
        current = null;
        if (next < views.size()) {
            show();
        } else if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    /**
     * Takes the showcase on screen away without showing the next one or completing; a later
     * show() starts again from the first showcase.
     */
    public void cancel() {
        FancyShowCaseView shown = current;
        current = null;
        next = 0;
        if (shown != null) {
            shown.hide();
        }
    }
}
