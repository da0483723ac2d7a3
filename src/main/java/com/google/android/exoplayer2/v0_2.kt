/*
 * Holds a nullable Uri, a string and two lists as an immutable value whose equality and hash cover
 * exactly those four fields.
 */
package com.google.android.exoplayer2

import android.net.Uri
import media.MediaSettings

class v0_2 {
    val a: Uri?
    val b: String?
    val c: List<*>?
    val d: List<*>?

    constructor(
        a: Uri?, b: String?, options: kotlin.jvm.internal.v_2?, settings: MediaSettings?,
        c: List<*>?, d: List<*>?
    ) {
        // options and settings are accepted but not stored, so they play no part in equals or
        // hashCode.
        this.a = a
        this.b = b
        this.c = c
        this.d = d
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is v0_2) {
            return false
        }
        val that = other
        return this.a == that.a
                && b == that.b
                && c == that.c
                && d == that.d
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null a, c or d, so an instance with all four
        // fields null hashes to 0.
        var result = a.hashCode()
        result = 31 * result + (if (b == null) 0 else b.hashCode())
        result = 31 * 31 * 31 * result + c.hashCode()
        result = 31 * 31 * result + d.hashCode()
        return 31 * result
    }
}
