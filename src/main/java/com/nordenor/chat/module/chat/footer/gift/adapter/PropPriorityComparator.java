/*
 * Orders props by ascending priority by subtracting the two priority values, so lower numbers sort
 * first.
 */
package com.nordenor.chat.module.chat.footer.gift.adapter;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import java.util.Comparator;

public final class PropPriorityComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		VCProto.VPBProp p1 = (VCProto.VPBProp) o1;
		VCProto.VPBProp p2 = (VCProto.VPBProp) o2;
		return p1.priority - p2.priority;
	}
}
