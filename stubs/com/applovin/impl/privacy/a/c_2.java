// Stand-in for an internal AppLovin SDK consent-flow class whose listener the R8-merged
// com/applovin/impl/privacy/a/m_2 and app/tasks/CameraInitializer implement and call back into; the
// app never reaches those branches.
package com.applovin.impl.privacy.a;

public class c_2 {

    public static void d(c_2 manager, a_2 result) {
    }

    public static void e(c_2 manager, b_2 listener, a_2 result) {
    }

    /** The outcome of a consent flow. */
    public static class a_2 {
    }

    /** Told when a consent flow ends. */
    public interface b_2 {
        void onFlowCompleted(a_2 result);
    }
}
