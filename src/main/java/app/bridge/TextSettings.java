/*
 * Contract for string key-value storage: store, override, remove and presence checks.
 */
package app.bridge;

public interface TextSettings
{
    void storeEntry(String key, String value);

    void storeOverride(String key, String value);

    void removeEntry(String key);

    boolean hasEntry(String key);
}
