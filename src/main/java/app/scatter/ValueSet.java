package app.scatter;

import java.util.LinkedHashSet;

/** A set of values. */
public final class ValueSet extends LinkedHashSet<Object> {
}
