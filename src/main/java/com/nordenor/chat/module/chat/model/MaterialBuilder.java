/*
 * Holds one material category; MaterialModel.newBuilder returns new instances.
 */
package com.nordenor.chat.module.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class MaterialBuilder {
    public VCProto.MaterialCategory category;
}
