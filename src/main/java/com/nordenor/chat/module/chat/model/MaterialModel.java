/*
 * Pairs a material category with an untyped item list and an int position; newBuilder returns a
 * new MaterialBuilder on each call.
 */
package com.nordenor.chat.module.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class MaterialModel {
    public static final MaterialCategoryCompanion Companion = new MaterialCategoryCompanion();
    public VCProto.MaterialCategory category;
    public ArrayList items;
    public int position;

    public static final MaterialBuilder newBuilder() {
        return new MaterialBuilder();
    }
}
