/*
 * Maps a Throwable to whatever WebRtcLogger returns for it, so an error in a log collection or
 * upload chain becomes a replacement value. Kind 0 selects the collection handler and any other
 * kind the upload handler, and each is given the owner logger and the tag.
 */
package app.calling;

import functions.MappingFunction;

public final class ErrorMapper implements MappingFunction {
    public final int kind;
    public final WebRtcLogger owner;
    public final String tag;

    public ErrorMapper(WebRtcLogger owner, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }
    
    @Override
    public final Object apply(Object value) {
        // Only kind 0 takes the collection path, and the value must be a Throwable in both
        // branches.
        switch (this.kind) {
            case 0: {
                String tag = this.tag;
                Throwable error = (Throwable) value;
                return WebRtcLogger.handleCollectionError(this.owner, tag, error);
            }
            default: {
                String tag = this.tag;
                Throwable error = (Throwable) value;
                return WebRtcLogger.handleUploadError(this.owner, tag, error);
            }
        }
    }
}
