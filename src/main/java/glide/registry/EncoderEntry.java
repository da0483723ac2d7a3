package glide.registry;

import com.bumptech.glide.load.u_2;

public final class EncoderEntry {
    public final Class resourceClass;
    public final u_2 encoder;

    /**
     * The dataClass parameter is stored in the resourceClass field.
     */
    public EncoderEntry(Class dataClass, u_2 encoder2) {
        this.resourceClass = dataClass;
        this.encoder = encoder2;
    }
}
