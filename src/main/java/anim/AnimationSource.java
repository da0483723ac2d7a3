package anim;

import java.io.File;

/** A gift animation on disk: its file and the file's format, which picks the decoder that plays it. */
public class AnimationSource {
    public final File file;
    public final SessionInfo type;

    public AnimationSource(File file, SessionInfo type) {
        this.file = file;
        this.type = type;
    }
}
