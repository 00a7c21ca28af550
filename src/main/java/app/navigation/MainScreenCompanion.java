package app.navigation;

/**
 * Companion holder of MainScreen; it has no members.
 */
public final class MainScreenCompanion {
}
