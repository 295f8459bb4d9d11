// Stand-in for an R8-merged lambda class (Firebase In-App Messaging's impression-cache update) that
// the first commit doesn't hold, under the name a branch in app/tasks/ImpressionClearer builds; the
// app never reaches that branch.
package com.applovin.exoplayer2.a;

import functions.Action;

public class q0_2 implements Action {

    public q0_2(Object storage, Object impressions) {
    }

    @Override
    public void run() {
    }
}
