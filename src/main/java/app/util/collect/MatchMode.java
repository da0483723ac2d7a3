/*
 * Two-valued enum whose constants are INCLUDE and EXCLUDE.
 */
package app.util.collect;

public enum MatchMode {
    INCLUDE,
    EXCLUDE,
}
