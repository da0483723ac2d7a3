/*
 * A mutable bag of six float adjustment values, a filter Material and a name. Every setter stores
 * its argument as given, with no range check or clamping, so a value outside any expected range
 * passes straight through to readers. Until they are set, the floats are 0.0f and filterMaterial
 * and name are null. Getters return the stored Material reference itself.
 */
package com.nordenor.chat.model;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class BeautyInfo {

    private float eye;
    private float chin;
    private float cheek;
    private float rosy;
    private float white;
    private float dermabrasion;
    private VCProto.Material filterMaterial;
    private String name;

    public final float getCheek() {
        return this.cheek;
    }

    public final float getChin() {
        return this.chin;
    }

    public final float getDermabrasion() {
        return this.dermabrasion;
    }

    public final float getEye() {
        return this.eye;
    }

    public final VCProto.Material getFilterMaterial() {
        return this.filterMaterial;
    }

    public final String getName() {
        return this.name;
    }

    public final float getRosy() {
        return this.rosy;
    }

    public final float getWhite() {
        return this.white;
    }

    public final void setCheek(float cheek) {
        this.cheek = cheek;
    }

    public final void setChin(float chin) {
        this.chin = chin;
    }

    public final void setDermabrasion(float dermabrasion) {
        this.dermabrasion = dermabrasion;
    }

    public final void setEye(float eye) {
        this.eye = eye;
    }

    public final void setFilterMaterial(VCProto.Material filterMaterial) {
        this.filterMaterial = filterMaterial;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRosy(float rosy) {
        this.rosy = rosy;
    }

    public final void setWhite(float white) {
        this.white = white;
    }

    @Override
    public String toString() {
        // The output has the form BeautyInfo{eye=0.5, chin=0.0, cheek=0.0, rosy=0.0, white=0.0,
        // dermabrasion=0.0, filterMaterial=null, name='a'}. Only name is wrapped in single quotes,
        // so a null name prints as 'null'. filterMaterial is printed through String.valueOf, so it
        // shows its own toString or null.
        StringBuilder builder = new StringBuilder();
        builder.append("BeautyInfo{eye=").append(this.eye).append(", chin=").append(this.chin).append(", cheek=").append(this.cheek).append(", rosy=").append(this.rosy).append(", white=").append(this.white).append(", dermabrasion=").append(this.dermabrasion).append(", filterMaterial=").append(this.filterMaterial).append(", name='").append(this.name).append('\'').append('}');
        return builder.toString();
    }
}
