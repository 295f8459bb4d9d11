// Stand-in for a Unity Ads SCAR adapter internal (the ads error handler/factory) under the shrunk
// name that app/ads/scar/ScarAdapter and app/scar/load/ScarAdapter take; the app never reaches
// those adapters.
package com.unity3d.scar.adapter.common;

public class c_2<T> {
}
