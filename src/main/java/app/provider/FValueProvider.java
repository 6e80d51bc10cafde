/*
 * Singleton whose getValue returns CompatValues.primary() on each call.
 */
package app.provider;

import app.compat.CompatValues;

public final class FValueProvider {
    public static final FValueProvider INSTANCE = new FValueProvider();

    public final int getValue() {
        return CompatValues.primary();
    }
}
