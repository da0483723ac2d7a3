/*
 * Declares an empty final class with no fields or methods.
 */
package com.nordenor.chat.module.mine;

public final class MinePlaceholder {
}
