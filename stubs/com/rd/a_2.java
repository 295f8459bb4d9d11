// Stand-in for the page-indicator library's (com.rd PageIndicatorView) indicator manager under the
// shrunk name the animations in app/animation cast their listener to; the app never reaches them (its
// page dots are com/valsarel/PageIndicatorView).
package com.rd;

import app.data.DataRecord;

public class a_2 {

    /** Takes a new animation value. */
    public void b(DataRecord value) {
    }
}
