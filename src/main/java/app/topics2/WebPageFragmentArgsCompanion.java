/*
 * Empty companion type; WebPageFragmentArgs keeps one instance in its Companion field.
 */
package app.topics2;

public final class WebPageFragmentArgsCompanion {
}
