/*
 * Serialized form of EnumEntriesList keeps only the enum class, taken from the array's component
 * type, and on read rebuilds the list from that class's constants.
 */
package enums

import java.io.Serializable

@PublishedApi
internal class EnumEntriesProxy<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>
    
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)
    
    private companion object {
        private const val serialVersionUID = 0L
    }
}
