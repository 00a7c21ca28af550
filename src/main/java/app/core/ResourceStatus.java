/*
 * Status tag of a Resource. ResourceFactory creates only SUCCESS and ERROR.
 */
package app.core;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
