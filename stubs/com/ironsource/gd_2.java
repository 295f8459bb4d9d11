// Stand-in for an internal ironSource SDK class whose flag an R8-merged branch in
// app/async/DeferredActionRunnable sets; the app never reaches that branch.
package com.ironsource;

public class gd_2 {

    public boolean f;

    public android.webkit.WebView c;
}
