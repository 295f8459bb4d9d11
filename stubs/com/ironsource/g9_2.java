// Stand-in for a shrunk interface of the ironSource mediation SDK (its app lifecycle listener), under
// the name the R8-merged invokers in app/lifecycle call; Maven Central does not serve that SDK, and
// the app never reaches those invokers.
package com.ironsource;

/** Told of the app's lifecycle changes. */
public interface g9_2 {

    void a();

    void b();

    void c();

    void d();
}
