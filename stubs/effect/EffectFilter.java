/*
 * Stand-in for the camera effect engine (no public artifact): the sticker effect the renderer draws over the preview.
 * path names the effect's folder; dirty asks the renderer to load it again.
 */
package effect;

public final class EffectFilter {
    public String path;
    public boolean dirty;
    public boolean enabled;
}
