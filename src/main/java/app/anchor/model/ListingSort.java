/*
 * Two listing sort options, featured and newest, in that declared order.
 */
package app.anchor.model;

public enum ListingSort {
    featured,
    newest,
}
