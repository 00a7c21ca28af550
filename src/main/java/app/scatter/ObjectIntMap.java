package app.scatter;

import java.util.HashMap;

/** Object keys with int values. */
public final class ObjectIntMap extends HashMap<Object, Integer> {
}
