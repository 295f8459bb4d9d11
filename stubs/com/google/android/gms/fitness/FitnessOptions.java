package com.google.android.gms.fitness;

import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-fitness FitnessOptions: the data types and access the app asks for. */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;
    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) { this.scopes = scopes; }

    public static Builder builder() { return new Builder(); }

    @Override public int getExtensionType() { return FITNESS; }
    @Override public Bundle toBundle() { return new Bundle(); }
    @Override @NonNull public List<Scope> getImpliedScopes() { return new ArrayList<>(scopes); }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();
        public Builder addDataType(DataType dataType, int access) {
            Scope scope = new Scope(dataType.scope(access));
            if (!scopes.contains(scope)) scopes.add(scope);
            return this;
        }
        public FitnessOptions build() { return new FitnessOptions(scopes); }
    }
}
