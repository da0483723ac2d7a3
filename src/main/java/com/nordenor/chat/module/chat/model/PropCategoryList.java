/*
 * Pairs a prop category with an untyped item list and an int position; data only, no logic.
 */
package com.nordenor.chat.module.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class PropCategoryList {
    public static final PropCategoryCompanion Companion = new PropCategoryCompanion();
    public VCProto.PropCategory category;
    public ArrayList items;
    public int position;
}
