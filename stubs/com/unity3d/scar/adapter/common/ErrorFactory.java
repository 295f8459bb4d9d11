// Stand-in for the Unity Ads SCAR adapter's error handler/factory under the name
// com/unity3d/scar/adapter/common/ScarAdapterBase takes; the app never reaches that adapter.
package com.unity3d.scar.adapter.common;

public class ErrorFactory<T> {
}
