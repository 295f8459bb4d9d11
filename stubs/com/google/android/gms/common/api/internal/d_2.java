// Stand-in for Play services' result holder under the shrunk name fitness/api/DataReadBatch calls
// back; the app never receives a Google Fit batch.
package com.google.android.gms.common.api.internal;

public interface d_2 {

    void a(Object result);
}
