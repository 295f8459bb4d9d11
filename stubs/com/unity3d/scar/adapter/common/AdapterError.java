// Stand-in for the Unity Ads SCAR adapter's error base class under the name
// com/unity3d/scar/adapter/common/ScarError extends; the app never reaches that adapter.
package com.unity3d.scar.adapter.common;

public abstract class AdapterError {

    public AdapterError(ErrorCode code, String message, Object... params) {
    }

    public abstract String getDomain();
}
