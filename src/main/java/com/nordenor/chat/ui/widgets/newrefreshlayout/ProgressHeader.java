package com.nordenor.chat.ui.widgets.newrefreshlayout;

/**
 * Marker interface for the circular progress header.
 */
public interface ProgressHeader {
}
