/*
 * Holds a single public text string as a label.
 */
package app.anchor.model;

/**
 * 标签
 */
public final class Label {
    public String text;
}
