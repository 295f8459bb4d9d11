/*
 * Builds Google Mobile Ads request builders tagged with the request agent of a stored AdUnitId and
 * an AdMob extras bundle holding a fixed query-info type.
 */
package app.ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.config.AdUnitId;

public final class AdRequestFactory {

    public final AdUnitId queryInfoSource;

    public AdRequestFactory(AdUnitId queryInfoSource) {
        this.queryInfoSource = queryInfoSource;
    }

    /**
     * Each call makes a fresh Bundle and builder, so nothing is shared between requests.
     */
    public final AdRequest.Builder buildAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("query_info_type", "requester_type_5");

        return new AdRequest.Builder()
                .setRequestAgent(queryInfoSource.requestAgent)
                .addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

}
