package app.topics;

/**
 * ALL presumably covers every sport; the rest name single sports used for team subscriptions.
 */
public enum SportType {
    ALL,
    FOOTBALL,
    HANDBALL,
    ICEHOCKEY
}
