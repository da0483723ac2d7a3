/*
 * Sticker panel with a tab per category over a view pager holding one EmojiPageView per category.
 * bindSticker stores the categories, rebuilds pages and tabs together and links pager and tabs
 * once. setOnStickerClickListener stores the chat item and starts loadData, which maps the main
 * info's categories through EmojiDataFunction and hands the result to TypedDelegate via
 * AsyncExecutor. Unlock taps from pages arrive at onItemClick; an affordable one sends a deal
 * request, whose UnlockDealConsumer refreshes the lock icons and pages. Static accessors expose
 * the price, chat item, adapter and binding to those helper classes.
 */
package com.nordenor.chat.module.chat.footer.sticker;

import android.content.Context;

import app.calling.ErrorConsumer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.BiEventPreferences;
import androidx.viewpager.widget.PagerAdapter;

import async.AsyncExecutor;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.ApiProvider;
import com.nordenor.chat.module.api.RequestParams;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.nordenor.chat.module.chat.model.ChatItem;
import com.nordenor.chat.ui.widgets.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;

import app.media.codec.TypedDelegate;

import app.dialog2.InsufficientCoinsDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import sticker.EmojiDataFunction;
import sticker.StickerManager;

import app.session.CoinManager;
import app.session.SessionManager;

import app.databinding.ViewMessageStickerBinding;

public class EmojisView extends FrameLayout implements OnItemClickListener {
	private CoinsEnoughSendEmojiListener iCoinsEnoughSendEmojiListener;
	private ViewMessageStickerBinding mBinding;
	private StickerAdapter mAdapter;
	private ChatItem iSendMessage;
	private String targetJid;

	/**
	 * Copied into each sticker's price by EmojiItemClickListener before the permission check;
	 * stays 0 until setEmojisPrice.
	 */
	private int emojisPrice = 0;
	/**
	 * One listener instance is shared by every page's sticker cells.
	 */
	private OnItemClickListener onStickerClickListener = new EmojiItemClickListener(this);

	/**
	 * Parallel to emojiCategroies and to the tab indices.
	 */
	private List<EmojiPageView> fragments = new ArrayList<>();
	/**
	 * Keeps repeated bindSticker calls from stacking pager and tab listeners.
	 */
	private boolean pagerListenersAdded = false;
	private List<com.nordenor.chat.module.chat.model.MaterialModel> emojiCategroies = new ArrayList<>();

	public EmojisView(Context context) {
		super(context);
		init();
	}

	public EmojisView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public static int getEmojisPrice(EmojisView view) {
		return view.emojisPrice;
	}

	public static ChatItem getSendMessage(EmojisView view) {
		return view.iSendMessage;
	}

	public static StickerAdapter getAdapter(EmojisView view) {
		return view.mAdapter;
	}

	public static void refreshTabs(EmojisView view) {
		view.updateTabs();
	}

	/**
	 * Each page reports unlock taps to this view, which then arrive at onItemClick(Object).
	 */
	private EmojiPageView createItemViews() {
		EmojiPageView view = new EmojiPageView(getContext(), onStickerClickListener);
		view.setDefaultIcon(2131231937);
		view.setIndicatorColor(R.drawable.share_indicator_message_selected, R.drawable.share_indicator_message_unselected);
		view.setOnUnlockClickListener(this);
		return view;
	}

	/**
	 * Tabs and pages are rebuilt in one loop, so tab i, page i and category i stay aligned;
	 * updateTabs and the adapter rely on that.
	 */
	private void createViews() {
		mBinding.tabLayout.removeAllTabs();
		fragments.clear();
		for (int i = 0; i < emojiCategroies.size(); i++) {
			fragments.add(createItemViews());
			mBinding.tabLayout.addTab(createTabs(emojiCategroies.get(i).category));
		}
	}

	private TabLayout.Tab createTabs(VCProto.MaterialCategory category) {
		EmojiTabView view = new EmojiTabView(getContext());
		view.bindData(category.categoryIcon, isLockEmojis(category));
		return mBinding.tabLayout.newTab().setCustomView(view);
	}

	/**
	 * Linear scan; an empty array returns false.
	 */
	private boolean isContains(int[] purchasedEmojis, int id) {
		for (int i = 0; i < purchasedEmojis.length; i++) {
			if (purchasedEmojis[i] == id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Free categories are never locked, and missing account info counts as locked. Example: price
	 * 30 and id 7 with purchased {3, 7} is unlocked.
	 */
	private boolean isLockEmojis(VCProto.MaterialCategory category) {
		if (category.price == 0)
			return false;
		if (SessionManager.get().getAccountInfo() == null || SessionManager.get().getAccountInfo().userAccount == null) {
			return true;
		}
		return !(isContains(SessionManager.get().getAccountInfo().userAccount.purchasedEmojis, category.categoryId));
	}

	/** The panel's binding, for the tab listener that recolours the tabs. */
	public static ViewMessageStickerBinding getBinding(EmojisView view) {
		return view.mBinding;
	}

	private void init() {
		mBinding = (ViewMessageStickerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.view_message_sticker, this, true);
		mAdapter = new StickerAdapter();
		// Keeps up to two pages on each side of the current one attached.
		mBinding.viewPager.setOffscreenPageLimit(2);
		mBinding.viewPager.setAdapter(mAdapter);
	}

	/**
	 * Status 1 with categories maps those; every other case maps an empty array through the same
	 * function.
	 */
	private void loadData() {
		StickerManager instance = StickerManager.get();
		Context context = getContext();
		instance.getClass();
		Observable dataSource = null;
		VCProto.MainInfoResponse value = SessionManager.get().getMainInfo();
		// Use the categories from the main info when present, otherwise load them
		if (null != value && 1 == value.status) {
			if (value.materialCategories.length == 0) {
				dataSource = Observable.just(new VCProto.MaterialCategory[0])
						.map(new EmojiDataFunction());
			} else {
				VCProto.MaterialCategory[] data = value.materialCategories;
				dataSource = Observable.just(data).map(new EmojiDataFunction());
			}
		} else {
			dataSource = Observable.just(new VCProto.MaterialCategory[0])
					.map(new EmojiDataFunction());
		}
		AsyncExecutor.executeAsync(dataSource, new TypedDelegate(this, 24));
	}

	/**
	 * Sends action 2 with the category id as a string. The call is tied to the activity's
	 * lifetime, so the context must be a MiVideoChatActivity.
	 */
	private void requestUnlockEmojisDetail(VCProto.MaterialCategory category) {
		MiVideoChatActivity context = (MiVideoChatActivity) getContext();
		Observable dataSource = ApiProvider.requestVpbDeal(RequestParams.create().put("action", 2)
				.put("id", String.valueOf(category.categoryId)));
		AsyncExecutor.executeAsync(dataSource, context.bindUntilDestroy(),
				new UnlockDealConsumer(this), new ErrorConsumer());
	}


	/**
	 * Despite its name, selectedTabPosition holds the tab count; each tab's lock icon is
	 * recomputed from its category at the same index.
	 */
	private void updateTabs() {
		int selectedTabPosition = mBinding.tabLayout.getTabCount();
		for (int i = 0; i < selectedTabPosition; i++) {
			TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
			EmojiTabView view = (EmojiTabView) tab.getCustomView();
			view.updateEmojiLock(isLockEmojis(emojiCategroies.get(i).category));
		}
	}

	/**
	 * A null or empty list is ignored and the old pages stay. The tabs are hidden when there is
	 * only one category.
	 */
	public void bindSticker(List<com.nordenor.chat.module.chat.model.MaterialModel> list) {
		if (list != null && list.size() > 0) {
			emojiCategroies.clear();
			emojiCategroies.addAll(list);
			createViews();
			mAdapter.notifyDataSetChanged();
			mBinding.tabLayout.setVisibility(emojiCategroies.size() > 1 ? VISIBLE : GONE);
			if (!pagerListenersAdded) {
				pagerListenersAdded = true;
				// Swipes select the matching tab, and tab selection moves the pager through
				// StickerTabSelectedListener.
				mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
				mBinding.tabLayout.addOnTabSelectedListener(new StickerTabSelectedListener(this, mBinding.viewPager));
			}
		}
	}

	@Override
	public void onItemClick(Object text) {
		// Unlock taps from pages pass the category, so the cast routes them to the typed overload.
		onItemClick((VCProto.MaterialCategory) text);
	}

	public void setEmojisPrice(int emojisPrice) {
		this.emojisPrice = emojisPrice;
	}

	/**
	 * Stores the chat item used to send stickers, then starts loading the categories.
	 */
	public void setOnStickerClickListener(ChatItem iSendMessage) {
		this.iSendMessage = iSendMessage;
		loadData();
	}

	public void setTargetJid(String targetJid) {
		this.targetJid = targetJid;
	}

	/**
	 * Requests the unlock when the coin balance covers the category price; otherwise opens the
	 * insufficient coins dialog for targetJid.
	 */
	public void onItemClick(VCProto.MaterialCategory text) {
		CoinManager instance = CoinManager.getInstance();
        int price = text.price;
        instance.getClass();
        if (CoinManager.canAfford(price)) {
            this.requestUnlockEmojisDetail(text);
        } else {
            InsufficientCoinsDialog.showDialog(this.getContext(), this.targetJid);
        }
	}

	/**
	 * The argument is not kept; the call only reloads the categories.
	 */
	public void setiCoinsEnoughSendEmojiListener(CoinsEnoughSendEmojiListener iCoinsEnoughSendEmojiListener) {
		 loadData();
	 }

    /**
     * instantiateItem rebinds each page with its current lock state. With POSITION_NONE, a notify
     * after an unlock rebuilds every page and hides the header of a now-purchased category.
     */
    public class StickerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView view = fragments.get(position);
            com.nordenor.chat.module.chat.model.MaterialModel category = emojiCategroies.get(position);
            view.bindData(category, isLockEmojis(category.category));
            container.addView(view);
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
