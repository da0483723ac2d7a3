package model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

/** One camera material (sticker effect); data.url is the effect's path. */
public final class MaterialItem {
    public final VCProto.Material data;

    public MaterialItem(VCProto.Material data) {
        this.data = data;
    }
}
