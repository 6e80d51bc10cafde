/*
 * Holds one shared ConfigEntry built with 7.
 */
package app.util;

import app.config.ConfigEntry;

public abstract class AppConstants {
    public static final ConfigEntry config = new ConfigEntry(7);
}
