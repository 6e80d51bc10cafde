/*
 * Singleton whose getValue returns CompatValues.secondary() on each call.
 */
package app.provider;

import app.compat.CompatValues;

public final class HValueProvider {
    public static final HValueProvider INSTANCE = new HValueProvider();

    public final int getValue() {
        return CompatValues.secondary();
    }
}
