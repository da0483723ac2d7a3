package glide.registry;

import com.bumptech.glide.load.t_2;

public final class TranscoderEntry {
    public final Class dataClass;
    public final t_2 transcoder;
    public final Class resourceClass;

    /**
     * decodedClass is stored as dataClass, so field and parameter names differ.
     */
    public TranscoderEntry(Class decodedClass, Class resourceClass2, t_2 transcoder2) {
        this.dataClass = decodedClass;
        this.resourceClass = resourceClass2;
        this.transcoder = transcoder2;
    }
}
