// Stand-in for the Unity Ads SCAR adapter's error events under the name
// com/unity3d/scar/adapter/common/ScarError uses; the app never reaches that adapter.
package com.unity3d.scar.adapter.common;

public enum ErrorCode {
    SCAR_NOT_PRESENT,
    AD_NOT_LOADED_ERROR,
    QUERY_NOT_FOUND_ERROR
}
