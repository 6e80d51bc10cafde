package data;

/**
 * Static state that MainActivity reads: whether the page is set up, the login state, and a pending
 * park POST.
 */
public abstract class AppConstants {
    public static boolean webReady;
    public static boolean loggedIn;
    public static boolean postPending;
    public static String postUrl;
    public static String parkSeq;
}
