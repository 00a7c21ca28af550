package app.types

/**
 * The GraphQL Gender enum of leagues and teams; values the app does not know map to UNKNOWN__.
 */
enum class Gender(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    MIXED("MIXED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact and case-sensitive, so "male" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Gender = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
