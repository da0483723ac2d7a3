/*
 * Empty class; PropCategoryList keeps one shared instance in Companion.
 */
package com.nordenor.chat.module.chat.model;

public final class PropCategoryCompanion {
}
