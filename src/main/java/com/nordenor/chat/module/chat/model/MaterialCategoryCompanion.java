/*
 * Empty class; MaterialModel keeps one shared instance in Companion.
 */
package com.nordenor.chat.module.chat.model;

public final class MaterialCategoryCompanion {
}
