/*
 * Runnable that picks an action by kind. Kind 0 gives the Receiver target a new b_2 built from 4
 * and the Surface argument; any other kind passes target and the String argument to aa_2.a.
 */
package app.tasks;

import android.view.Surface;

import com.applovin.impl.sdk.aa_2;

import consumers.Receiver;

/**
 * 按编号执行不同代码片段的可执行类
 */
public final class SurfaceConsumerRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurfaceConsumerRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Every kind other than 0 takes the second branch, so target and argument must then be an
        // aa_2 and a String, or the casts throw.
        switch (kind) {
            case 0:
                ((Receiver) target).accept(new androidx.camera.core.b_2(4, (Surface) argument));
                return;
            default:
                aa_2.a((aa_2) target, (String) argument);
                return;
        }
    }
}
