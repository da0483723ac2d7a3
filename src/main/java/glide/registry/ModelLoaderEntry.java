/*
 * Pairs a class, passed as modelClass and stored as dataClass, with a Glide ModelLoaderFactory;
 * both are fixed at construction.
 */
package glide.registry;

public final class ModelLoaderEntry {
    public final Class dataClass;
    public final com.bumptech.glide.load.model.ModelLoaderFactory factory;

    public ModelLoaderEntry(Class modelClass, com.bumptech.glide.load.model.ModelLoaderFactory factory2) {
        this.dataClass = modelClass;
        this.factory = factory2;
    }
}
