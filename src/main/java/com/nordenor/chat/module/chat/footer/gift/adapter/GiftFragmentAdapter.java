/*
 * Supplies one gift page per prop category to a ViewPager. reloadData replaces the category list
 * and notifies the pager. For each position, getItem keeps the category's active props, sorts them
 * by priority and groups them in lists of 8 via ListUtils.split2List, then builds a
 * GiftPageFragment with the current video flag and click listener.
 */
package com.nordenor.chat.module.chat.footer.gift.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.ListUtils;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {
	private Context context;
	private OnItemClickListener clickListener;
	List<VCProto.PropCategory> data = new ArrayList<>();
	private boolean isVideoView = false;


	public void setClickListener(OnItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public GiftFragmentAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
		// reloadData shows the new categories instead of cached fragments.
		return POSITION_NONE;
	}

	/**
	 * A null category yields an empty prop list, which is still passed to the split.
	 */
	private ArrayList<List<VCProto.VPBProp>> convertData(VCProto.PropCategory propList) {
		List<VCProto.VPBProp> list = new ArrayList<>();
		if (propList != null) {
			for (VCProto.VPBProp prop : propList.vpbProps) {
				if (prop.isActive) {
					list.add(prop);
				}
			}
		}

		Collections.sort(list, new PropPriorityComparator());

		// Pages of 8 props each
		return ListUtils
				.split2List(list, 8);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Fragment getItem(int position) {
		GiftPageFragment fragment = null;
		if (position >= 0 && position < data.size()) {
			fragment = GiftPageFragment.newInstance(convertData(data.get(position)), isVideoView);
		}
		if (null != fragment) {
			fragment.clickListener = clickListener;
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position >= 0 && position < data.size()) {
			VCProto.PropCategory category = data.get(position);
			if (category != null) {
				return category.categoryName;
			}
		}
		return "";
	}

	/**
	 * Read only in getItem, so it affects pages created after the call.
	 */
	public void isVideoView(boolean videoView) {
		isVideoView = videoView;
	}

	public void reloadData(List<VCProto.PropCategory> propCategories) {
		// A null list is ignored and the old pages stay; an empty list clears every page.
		if(null != propCategories){
			data.clear();
			data.addAll(propCategories);
			notifyDataSetChanged();
		}
	}
}
