package messages;

/** Joins the three parts of a message into one string. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String prefix, Object value, String suffix) {
        // Null parts print as "null", e.g. build("a", null, "b") gives "anullb".
        return prefix + value + suffix;
    }
}
