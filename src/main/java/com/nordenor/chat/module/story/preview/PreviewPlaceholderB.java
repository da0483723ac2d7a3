/*
 * Declares an empty final class with no fields or methods.
 */
package com.nordenor.chat.module.story.preview;

public final class PreviewPlaceholderB {
}
