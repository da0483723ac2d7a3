/*
 * Wraps an enum constant array, given directly or produced once by a provider lambda, as an
 * EnumEntries list.
 */
package enums

public inline fun <reified T : Enum<T>> enumEntries(): EnumEntries<T> = throw NotImplementedError()

public fun <E : Enum<E>> enumEntries(entriesProvider: () -> Array<E>): EnumEntries<E> =
    EnumEntriesList(entriesProvider())

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
