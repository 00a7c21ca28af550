package app.topics;

/**
 * ALL selects the topics tab; the rest name single sports used for team subscriptions.
 */
public enum SportType {
    ALL,
    FOOTBALL,
    HANDBALL,
    ICEHOCKEY
}
