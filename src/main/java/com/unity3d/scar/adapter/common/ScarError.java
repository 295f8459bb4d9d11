/*
 * AdapterError subclass reporting in the "GMA" domain. Its factories build not-loaded and
 * missing-query-info errors whose arguments are the placement id, the query id and the formatted
 * message.
 */
package com.unity3d.scar.adapter.common;

import metadata.AdConfig;

public final class ScarError extends AdapterError {
    /**
     * Calls that start with an ErrorCode and a String resolve to the more specific constructor
     * below, not this one.
     */
    public ScarError(Object... obj) {
        super(ErrorCode.SCAR_NOT_PRESENT, (String) null, obj);
    }

    public static ScarError notLoadedError(AdConfig c) {
        String msg = String.format("Cannot show ad that is not loaded for placement %s", new Object[]{c.placementId});
        return new ScarError(ErrorCode.AD_NOT_LOADED_ERROR, msg, new Object[]{c.placementId, c.queryId, msg});
    }

    public static ScarError missingQueryInfoError(AdConfig c) {
        String msg = String.format("Missing queryInfoMetadata for ad %s", new Object[]{c.placementId});
        return new ScarError(ErrorCode.QUERY_NOT_FOUND_ERROR, msg, new Object[]{c.placementId, c.queryId, msg});
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

    public ScarError(ErrorCode code, String str, Object... objArr) {
        super(code, str, objArr);
    }
}
