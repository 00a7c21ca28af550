package app.topics2;

/**
 * Companion holder of TimerViewModel; it has no members.
 */
public final class TimerViewModelCompanion {
}
