/*
 * Shows one category's prop groups in an inner view pager with a page indicator. newInstance
 * stores the groups as a Serializable ArrayList and a video flag in the arguments. onCreateView
 * reads them back to choose the item layout, divider and item selector for PropsAdapter, then
 * loads the groups into it. clickListener is a plain field read in onCreateView, so it must be
 * assigned before the view is created, as GiftFragmentAdapter does right after newInstance.
 */
package com.nordenor.chat.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentGiftBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.live.adapter.PropsAdapter;
import com.nordenor.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GiftPageFragment extends Fragment {
    public FragmentGiftBinding binding;
    public PropsAdapter adapter;
    public OnItemClickListener clickListener;

    /**
     * When source is true, the video styles are chosen in onCreateView; when false, the message
     * styles are chosen.
     */
    public static GiftPageFragment newInstance(ArrayList<List<VCProto.VPBProp>> data, boolean source) {
        GiftPageFragment f = new GiftPageFragment();
        Bundle b = new Bundle();
        b.putSerializable("extra_data", data);
        b.putBoolean("source", source);
        f.setArguments(b);
        return f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. In the adapter call below, when the arguments lack "source",
        // the layout id and divider fall back to the video choices, the selector falls back to the
        // message one, and the last flag is false.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gift, null, false);
        // "source" is true for the video view, false for the message view
        adapter = new PropsAdapter(getActivity(), clickListener, (getArguments() != null && getArguments().containsKey("source")) ? (getArguments().getBoolean("source", false) ? 2131231955 : 2131231956) : 2131231955,
                (getArguments() != null && getArguments().containsKey("source")) ? (getArguments().getBoolean("source", false) ? R.drawable.bg_video_gift_divider : R.drawable.bg_message_gift_divider) : R.drawable.bg_video_gift_divider,
                (getArguments() != null && getArguments().containsKey("source")) ? (getArguments().getBoolean("source", false) ? R.drawable.bg_video_gift_item_selector : R.drawable.bg_msg_gift_item_selector) : R.drawable.bg_msg_gift_item_selector,
                (getArguments() != null && getArguments().containsKey("source")) && getArguments().getBoolean("source", false));
        adapter.reload((List<List<VCProto.VPBProp>>) getArguments().getSerializable("extra_data"));
        binding.viewPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it reads the final page count; the
        // pager then starts on the first group.
        binding.pageIndicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        return binding.getRoot();
    }
}
