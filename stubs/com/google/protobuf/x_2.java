// Stand-in for protobuf-lite's GeneratedMessageLite (and its Builder) under the shrunk name an
// R8-merged branch in app/tasks/ImpressionClearer uses; the app never reaches that branch.
package com.google.protobuf;

public class x_2 {

    /** Builds a message: k copies on write, b is the message built, i builds it. */
    public static class a_2 {

        public x_2 b;

        public void k() {
        }

        public x_2 i() {
            return null;
        }
    }
}
