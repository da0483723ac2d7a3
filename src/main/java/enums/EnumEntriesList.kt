/*
 * Exposes an enum constant array as a read-only list, using each constant's ordinal for
 * constant-time lookup, and serializes through EnumEntriesProxy instead of itself.
 */
package enums

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

@PublishedApi
internal class EnumEntriesList<E : Enum<E>>(@JvmField val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    
    override val size: Int get() = entries.size
    
    override fun contains(element: E): Boolean {
        // Check by ordinal.
        val ordinal = element.ordinal
        // The ordinal check assumes entries is in declaration order; an ordinal past the end gives
        // null and so false.
        return entries.getOrNull(ordinal) === element
    }
    
    override fun get(index: Int): E {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }
    
    override fun indexOf(element: E): Int {
        // Fast "contains by ordinal" check.
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
    
    /**
     * Each constant sits at exactly one index, its ordinal, so the first index is also the last.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
    
    private fun writeReplace(): Any = EnumEntriesProxy(entries)
    
    /**
     * Direct deserialization is refused, so the list is rebuilt only by the proxy's readResolve.
     */
    private fun readObject(stream: ObjectInputStream): Unit {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }
}
