package app;

/**
 * The member server's address; a run may point it elsewhere.
 */
public abstract class Key {
    public static String DOMAIN = "https://api.example";
}
