/*
 * Shows one sticker category as a pager of EmojiItemView pages, with a dot indicator and an unlock
 * header. init inflates the layout into this frame and attaches StickerAdapter. bindData copies
 * the category's page lists into data, creates one EmojiItemView per page, notifies the adapter
 * and the indicator, then sets the header from ChatHelper's lock check. A tap on unlock fades the
 * button out and the unlocked view in, then forwards the category to onUnlockClickListener. data
 * and emojiItemViews are parallel lists indexed by page.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.calling.ChatHelper;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.model.MaterialMessageModel;
import com.nordenor.chat.ui.widgets.OnItemClickListener;
import com.nordenor.chat.utility.AnimationHelper;
import com.nordenor.chat.utility.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentStickerBinding;

public class EmojiPageView extends FrameLayout implements View.OnClickListener {
    private FragmentStickerBinding mDataBinding;
    /**
     * The last bound category; onClick reads its category field for the unlock callback.
     */
    private com.nordenor.chat.module.chat.model.MaterialModel materialCategory;

    private StickerAdapter mStickerAdapter;
    private OnItemClickListener clickListener;
    /**
     * One view per page, at the same index as its sticker list in data.
     */
    private List<EmojiItemView> emojiItemViews = new ArrayList<>();
    private List<List<MaterialMessageModel>> data = new ArrayList<>();

	/**
	 * Passed to EmojiItemView only in createViews, so setDefaultIcon affects views built by later
	 * bindData calls.
	 */
	private int defaultIcon = 2131231936;

    private OnItemClickListener onUnlockClickListener;

    /**
     * init runs here, so the binding and adapter exist before any bindData.
     */
    public EmojiPageView(Context context, OnItemClickListener clickListener) {
        super(context);
        init(clickListener);
    }



    /**
     * A new list of new views is built on each bind, so pages never keep views from an earlier
     * category.
     */
    private void createViews(List<List<MaterialMessageModel>> listList) {
        emojiItemViews = new ArrayList<>();
        for (int i = 0; i < listList.size(); i++) {
            emojiItemViews.add(new EmojiItemView(getContext(), clickListener, defaultIcon));
        }
    }

    /**
     * This variant decides the header from the lock check alone. Its timing splits all use the
     * label "01" and are dumped under LBE_D_TIME even for a null category; TimingLogger prints
     * only when that tag is loggable at VERBOSE.
     */
    public void bindData(com.nordenor.chat.module.chat.model.MaterialModel materialCategory) {
        final TimingLogger timings = new TimingLogger("LBE_D_TIME", "Emoji Page View:bindData");
        if (materialCategory != null) {
            this.materialCategory = materialCategory;
            data.clear();
            timings.addSplit("01");
            data.addAll(materialCategory.items);
            timings.addSplit("01");
            createViews(data);
            timings.addSplit("01");
            // The pager is notified first, then the indicator's observer, so the dot count matches
            // the new page count.
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.pageIndicator.getDataSetObserver().onChanged();
            timings.addSplit("01");
            VCProto.MaterialCategory category = materialCategory.category;
            boolean showLock = ChatHelper.showEmojisPageckLock(category);
            // When locked, the header and unlock button show and the unlocked view hides; when not
            // locked, the whole header is gone. The price text is set in both cases.
            mDataBinding.stickerHeader.getRoot().setVisibility(showLock ? VISIBLE : GONE);
            mDataBinding.stickerHeader.tvUnlock.setVisibility(showLock ? VISIBLE : GONE);
            mDataBinding.stickerHeader.unlockedView.setVisibility(!showLock ? VISIBLE : GONE);
            mDataBinding.stickerHeader.priceText.setText(MiApp.app.getString(R.string.pay_coin_unlock, category.price));
            // Only the unlock button gets the click here; the two-argument bindData also wires
            // unlockContainer.
            mDataBinding.stickerHeader.tvUnlock.setOnClickListener(this);
        }
        timings.dumpToLog();
    }

    public OnItemClickListener getOnUnlockClickListener() {
        return onUnlockClickListener;
    }

    public void init(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        mDataBinding = (FragmentStickerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_sticker, this, true);
        mStickerAdapter = new StickerAdapter();
        mDataBinding.stickerPager.setAdapter(mStickerAdapter);
        mDataBinding.pageIndicator.setViewPager(mDataBinding.stickerPager);
    }

    @Override
    public void onClick(View v) {
        // The fade animations run even when no unlock listener is set.
        if (v.getId() == R.id.tv_unlock || v == mDataBinding.stickerHeader.unlockContainer) {
            AnimationHelper.alphaAnimation(mDataBinding.stickerHeader.tvUnlock, false);
            AnimationHelper.alphaAnimation(mDataBinding.stickerHeader.unlockedView, true);
            if (getOnUnlockClickListener() != null) {
                getOnUnlockClickListener().onItemClick(materialCategory.category);
            }
        }
    }

    public void setDefaultIcon(int defaultIcon) {
		this.defaultIcon = defaultIcon;
    }

	/**
	 * Builds 6dp dots with a 5dp margin, an alpha animator, no reverse animator and the given
	 * drawables.
	 */
	public void setIndicatorColor(int indicatorSelected, int indicatorUnselected) {
		mDataBinding.pageIndicator.initialize(new me.relex.circleindicator.Config.Builder().width(DeviceUtils.dip2pxInt(6)).height(DeviceUtils.dip2pxInt(6)).margin(DeviceUtils.dip2pxInt(5))
				.animator(R.animator.indicator_alpha_anim).animatorReverse(0).drawable(indicatorSelected).drawableUnselected(indicatorUnselected).build());
	}

    public void setOnUnlockClickListener(OnItemClickListener onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    /**
     * EmojisView passes its lock result as isVip. False hides the header outright; true lets
     * ChatHelper's check decide. After an unlock, the rebind passes false and the header
     * disappears.
     */
    public void bindData(com.nordenor.chat.module.chat.model.MaterialModel materialCategory, boolean isVip) {
        if (materialCategory != null) {
            this.materialCategory = materialCategory;
            data.clear();
            data.addAll(materialCategory.items);

            createViews(data);
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.pageIndicator.getDataSetObserver().onChanged();
            if (isVip) {
                VCProto.MaterialCategory category = materialCategory.category;
                boolean showLock = ChatHelper.showEmojisPageckLock(category);
                mDataBinding.stickerHeader.getRoot().setVisibility(showLock ? VISIBLE : GONE);
                mDataBinding.stickerHeader.priceText.setText(MiApp.app.getString(R.string.pay_coin_unlock, category.price));
                mDataBinding.stickerHeader.unlockContainer.setOnClickListener(this);
                mDataBinding.stickerHeader.tvUnlock.setOnClickListener(this);
            } else {
                mDataBinding.stickerHeader.getRoot().setVisibility(GONE);
            }
        }
    }

    /**
     * Page count follows emojiItemViews. Each page's sticker list is rebound whenever it is
     * instantiated, and POSITION_NONE recreates all pages after a notify.
     */
    public class StickerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return emojiItemViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Indexes both lists with one position; bindData rebuilds them together, so their
            // sizes match.
            EmojiItemView view = emojiItemViews.get(position);
            view.bindData(data.get(position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
