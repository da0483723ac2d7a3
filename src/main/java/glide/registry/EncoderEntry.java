/*
 * Pairs a class with a Glide Encoder, both fixed at construction.
 */
package glide.registry;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
    public final Class resourceClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder2) {
        this.resourceClass = dataClass;
        this.encoder = encoder2;
    }
}
