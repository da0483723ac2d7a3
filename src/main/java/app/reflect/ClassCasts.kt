/*
 * Casts values to a KClass's type using ClassReference.isInstance: cast throws ClassCastException
 * with the target's Kotlin name on a mismatch, while safeCast returns null instead. Both require
 * the receiver to be a ClassReference, or the cast to it throws.
 */
package app.reflect

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.cast(value: Any?): T {
    val reference = this as ClassReference
    if (!reference.isInstance(value)) {
        // Builds the Kotlin qualified name of the target class for the error message.
        val jClass = reference.jClass
        var name: String? = null
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            if (jClass.isArray) {
                val componentType = jClass.componentType
                // Primitive component types map to Kotlin names, so an int[] yields
                // kotlin.IntArray; object arrays fall back to kotlin.Array.
                if (componentType.isPrimitive) {
                    val primitiveName = componentType.kotlin.qualifiedName
                    if (primitiveName != null) {
                        name = primitiveName + "Array"
                    }
                }
                if (name == null) {
                    name = "kotlin.Array"
                }
            } else {
                name = jClass.kotlin.qualifiedName
                if (name == null) {
                    name = jClass.canonicalName
                }
            }
        }
        throw ClassCastException("Value cannot be cast to $name")
    }
    // isInstance has already matched, so the unchecked cast holds.
    return value as T
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.safeCast(any: Any?): T? {
    return if ((this as ClassReference).isInstance(any)) {
        return any as T
    } else {
        null
    }
}
