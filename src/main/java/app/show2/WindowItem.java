/*
 * Mutable pair of a Bitmap and a match anchor protocol item.
 */
package app.show2;

import android.graphics.Bitmap;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class WindowItem {
    public Bitmap bitmap;
    public VCProto.MatchAnchorItem anchorItem;
}
