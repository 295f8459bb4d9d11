/*
 * Holds one int constant, DEFAULT_VALUE, assigned zero in the static initializer.
 */
package calendar.layout;

import java.util.concurrent.atomic.AtomicInteger;

public final class CalendarDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new AtomicInteger(1);
    }
}
