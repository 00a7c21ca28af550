package app.di;

/**
 * Companion holder of DeviceIdentifiers; it has no members.
 */
public final class IdentifiersCompanion {
}
