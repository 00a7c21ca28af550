package helper

/**
 * The main activity's navigation helper slot; the activity keeps the field but sets and reads
 * nothing through it.
 */
class NavigationHelper
