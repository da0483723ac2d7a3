/*
 * Enum of two material kinds, each carrying an integer code; the companion indexes the codes so
 * valueOf(Int) maps a code back to its constant.
 */
package com.nordenor.chat.model

import android.util.SparseArray

enum class MaterialType(val value: Int) {
    STICKER(0),
    EMOJI(1);

    companion object {
        private val map = SparseArray<MaterialType>()

        init {
            for (type in MaterialType.values()) {
                map.put(type.value, type)
            }
        }

        /**
         * Returns null for unknown codes, e.g. valueOf(1) is EMOJI and valueOf(5) is null.
         */
        fun valueOf(value: Int): MaterialType? {
            return map.get(value)
        }
    }
}
