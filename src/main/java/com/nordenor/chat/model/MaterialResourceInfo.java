package com.nordenor.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.List;

/**
 * Pairs a list of beauty presets with a list of sticker categories. There is no explicit
 * constructor, so both lists stay null until they are set.
 */
public final class MaterialResourceInfo {

    private List<BeautyInfo> beautyInfoData;
    private List<VCProto.MaterialCategory> stickerData;

    public final List<BeautyInfo> getBeautyInfoData() {
        return this.beautyInfoData;
    }

    public final List<VCProto.MaterialCategory> getStickerData() {
        return this.stickerData;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through the getter.
     */
    public final void setBeautyInfoData(List<BeautyInfo> beautyInfoData) {
        this.beautyInfoData = beautyInfoData;
    }

    public final void setStickerData(List<VCProto.MaterialCategory> stickerData) {
        this.stickerData = stickerData;
    }
}
