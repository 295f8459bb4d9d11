// Stand-in for a shrunk class of the ironSource mediation SDK (its app lifecycle manager), under the
// name the R8-merged invokers in app/lifecycle read; Maven Central does not serve that SDK, and the
// app never reaches those invokers.
package com.ironsource.lifecycle;

import com.ironsource.g9_2;

import java.util.List;

public class b_2 {

    /** The lifecycle listeners. */
    public List<g9_2> f;
}
