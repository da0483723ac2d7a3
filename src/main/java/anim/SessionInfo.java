package anim;

/** The file format of a gift animation: an SVGA movie or an animated WebP image. */
public enum SessionInfo {
    SVGA,
    WEBP
}
