/*
 * Common base for the Fit clients. It fixes the API feature list, demands an account, and checks
 * and shifts the client type before handing it to the superclass constructor.
 */
package fitness.api;

import android.content.Context;
import android.os.Looper;

import java.util.Set;

public abstract class FitClient extends s7.g_2 {

    // Runs before the superclass constructor is called.
    private static int requireKnownClientType(int clientType) {
        // A type of 1 is rejected with an exception; any other value passes through unchanged.
        if (clientType == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return clientType;
        }
    }

    @Override
    public final q7.c_2[] getApiFeatures() {
        return b8.d_2.a;
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final boolean requiresSignIn() {
        // Sign-in is required only when x7.f_2.b returns false for this context.
        return !x7.f_2.b(getContext());
    }

    @Override
    public final Set b() {
        return F;
    }

    public FitClient(int clientType, Context context, Looper looper, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener, s7.d_2 settings) {
        // The check runs before super. For example, GoogleFitSensorsClient passes 57, so the
        // superclass receives 55.
        super(requireKnownClientType(clientType) - 2, context, looper, callbacks, listener, settings);
    }
}
