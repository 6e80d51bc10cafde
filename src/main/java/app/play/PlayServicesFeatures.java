/*
 * Holds one default Feature, exposed on its own and as the single element of FEATURES; both refer
 * to the same object.
 */
package app.play;

import com.google.android.gms.common.Feature;

public abstract class PlayServicesFeatures {
    public static final Feature BASE_FEATURE;
    public static final Feature[] FEATURES;

    static {
        Feature feature = new Feature();
        BASE_FEATURE = feature;
        FEATURES = new Feature[]{feature};
    }
}
