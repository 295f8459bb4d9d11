/*
 * Cast target in BaseHiltFragmentWithHook; its injection method takes no fragment.
 */
package app.heartrate;

public interface ServiceComponentInjector {
    void injectServiceTarget();

}
