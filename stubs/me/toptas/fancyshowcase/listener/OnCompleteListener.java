/*
 * Stand-in for me.toptas.fancyshowcase.listener.OnCompleteListener (the FancyShowCaseView
 * library, which Maven Central does not serve), written for this project: called once the last
 * showcase of a FancyShowCaseQueue has been dismissed.
 */
package me.toptas.fancyshowcase.listener;

public interface OnCompleteListener {
    void onComplete();
}
