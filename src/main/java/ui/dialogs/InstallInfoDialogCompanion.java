package ui.dialogs;

/**
 * Companion holder; it has no members.
 */
public final class InstallInfoDialogCompanion {
}
