// Stand-in for a Unity Ads SCAR adapter internal (the ads error type) under the shrunk name that
// app/ads/scar/ScarAdapter and app/scar/load/ScarAdapter name; the app never reaches those adapters.
package com.unity3d.scar.adapter.common;

public class j_2 {
}
