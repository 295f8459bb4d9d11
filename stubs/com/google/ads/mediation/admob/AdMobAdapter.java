// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. The project only names this class as the key of an ad request's
// network extras (AdRequest.Builder.addNetworkExtrasBundle(AdMobAdapter.class, extras)).
package com.google.ads.mediation.admob;

/** The AdMob network adapter, used here only as the key of request extras. */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
