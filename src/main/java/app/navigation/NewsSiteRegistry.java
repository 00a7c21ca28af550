/*
 * Holds the one shared NewsSiteSet for the app.
 */
package app.navigation;

public abstract class NewsSiteRegistry {
    public static final NewsSiteSet sites = new NewsSiteSet();
}
