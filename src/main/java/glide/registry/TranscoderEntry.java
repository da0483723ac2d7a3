/*
 * Holds a Glide ResourceTranscoder together with the decoded class, stored as dataClass, and a
 * resource class; all three are fixed at construction.
 */
package glide.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
    public final Class dataClass;
    public final ResourceTranscoder transcoder;
    public final Class resourceClass;

    public TranscoderEntry(Class decodedClass, Class resourceClass2, ResourceTranscoder transcoder2) {
        this.dataClass = decodedClass;
        this.resourceClass = resourceClass2;
        this.transcoder = transcoder2;
    }
}
