/*
 * Contract for a source of ResourceHandle instances.
 */
package resource;

public interface ResourceProvider {

    ResourceHandle createResource();
}
