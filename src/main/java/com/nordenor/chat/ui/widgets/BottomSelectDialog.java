/*
 * Bottom sheet menu whose rows are built in code, not in the layout file. A caller sets listener
 * and shows the dialog; onCreateView inflates binding, and onViewCreated hands the dialog to the
 * listener, which appends rows, dividers and spacers to binding.rootLayout in display order. The
 * add methods need binding, so they work only from onViewCreated onward. Rows share the
 * LayoutParams fields, whose 8dp side margins are set in onCreate. show and
 * dismissAllowingStateLoss swallow IllegalStateException, and show falls back to an add that
 * tolerates state loss.
 */
package com.nordenor.chat.ui.widgets;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.BottomSelectDialogBinding;
import app.listeners.ViewClickRouter;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.utility.DeviceUtils;
import com.nordenor.chat.utility.DisplayUtils;

import util.StringUtils;
public class BottomSelectDialog extends BottomSheetDialogFragment {

    /**
     * Invoked from onViewCreated each time the view is created, so it must be assigned before
     * show; when it is null, onViewCreated skips it.
     */
    public ViewCreatedListener listener;

    /**
     * Null until onCreateView runs; every add method and applyContainerBackground dereference it.
     */
    public BottomSelectDialogBinding binding;
    /**
     * One LayoutParams instance per shape, reused by every view added with it, so changing one
     * changes all such views: rows are 56dp tall, dividers 0.5dp, and spacers 8dp and 16dp.
     */
    public final LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(56.0f));
    public final LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(0.5f));
    public final LinearLayout.LayoutParams smallSpacerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(8.0f));
    public final LinearLayout.LayoutParams largeSpacerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(16f));
    public final LinearLayout.LayoutParams wrapLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    public static final String TAG = "BottomSelectDialog";

    public static BottomSelectDialog newInstance() {
        BottomSelectDialog dialog = new BottomSelectDialog();
        // Starts with an empty arguments Bundle.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public BottomSelectDialog() {
    }


    /**
     * If the base dismissal throws IllegalStateException, the exception is caught and ignored, so
     * callers see a normal return even when nothing was dismissed.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Blank 8dp gap with no background; smallSpacerLayoutParams gets no margins in onCreate, so
     * the gap spans the full width.
     */
    public final void addSmallSpacer() {
        //添加空白间隔
        View smallSpacer = new View(getActivity());
        binding.rootLayout.addView(smallSpacer, smallSpacerLayoutParams);
    }

    /**
     * Same as addSmallSpacer but 16dp tall.
     */
    public final void addLargeSpacer() {
        //添加空白间隔
        View smallSpacer = new View(getActivity());
        binding.rootLayout.addView(smallSpacer, largeSpacerLayoutParams);
    }

    /**
     * Grey 0.5dp line, inset by the 8dp side margins set in onCreate.
     */
    public final void addDivider() {
        View divider = new View(getActivity());
        divider.setBackgroundResource(R.color.grey_8d8d8d);
        binding.rootLayout.addView(divider, dividerLayoutParams);
    }

    /**
     * Adds a row through createItemView, then restyles it: medium sans-serif text at 16sp, colors
     * from the styleList color state list, and a fixed background that replaces the ripple set
     * there.
     */
    public final void addHighlightedItem(String value, View.OnClickListener onClickListener, @ColorRes int styleList) {
        TextView item = createItemView(value,onClickListener);
        item.getPaint();
        item.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        item.setTextColor(MiApp.app.getResources().getColorStateList(styleList));
        item.setTextSize(16);
        item.setBackgroundResource(R.drawable.dialog_message_report_selected);
    }

    /**
     * Gives the cancel row its own LayoutParams instead of the shared itemLayoutParams, so its 8dp
     * bottom margin does not spread to other rows; the row is already in rootLayout, and
     * setLayoutParams relays it out.
     */
    public final void addCancelItem(String value, View.OnClickListener listener) {
        TextView item =createItemView(value,listener);
        item.setTextColor(MiApp.app.getResources().getColorStateList(R.color.selector_cancel_tint));
        item.setTextSize(16);
        item.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(56.0f));
        int dip2pxInt = DeviceUtils.dip2pxInt(8);
        layoutParams.setMarginEnd(dip2pxInt);
        layoutParams.setMarginStart(dip2pxInt);
        layoutParams.bottomMargin = dip2pxInt;
        item.setLayoutParams(layoutParams);
    }

    /**
     * Builds a centered row, routes its clicks through ViewClickRouter with this dialog and the
     * caller's listener, appends it to rootLayout after everything added before it, and returns it
     * for extra styling.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final TextView createItemView(String title, View.OnClickListener listener) {
        TextView textView = new TextView(getActivity());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new ViewClickRouter(3, this, listener));
        //设置ripple背景
        TypedValue outValue = new TypedValue();
        // Without an activity the theme cannot be read, so the row keeps no ripple background.
        if (getActivity() != null) {
            Resources.Theme theme = getActivity().getTheme();
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int[] attrs = new int[]{android.R.attr.selectableItemBackground};
            // Reads selectableItemBackground back out of the resource resolved above to get the
            // themed ripple drawable; the TypedArray is recycled once the drawable is taken.
            TypedArray typedArray = theme.obtainStyledAttributes(outValue.resourceId, attrs);
            Drawable backgroundDrawable = typedArray.getDrawable(0);
            textView.setBackground(backgroundDrawable);
            typedArray.recycle();
        }
        binding.rootLayout.addView(textView, itemLayoutParams);
        return textView;
    }

    /**
     * Sets the background of the whole row container; it works only after onCreateView.
     */
    public final void applyContainerBackground() {
        binding.rootLayout.setBackgroundResource(R.drawable.dialog_bg_message_report);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set in onCreate, before the base class builds the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // 8dp start and end margins go onto the shared row, divider and wrap params; the spacer
        // params keep no margins.
        int dip2pxInt = DeviceUtils.dip2pxInt(8);
        itemLayoutParams.setMarginEnd(dip2pxInt);
        itemLayoutParams.setMarginStart(dip2pxInt);
        dividerLayoutParams.setMarginEnd(dip2pxInt);
        dividerLayoutParams.setMarginStart(dip2pxInt);
        wrapLayoutParams.setMarginEnd(dip2pxInt);
        wrapLayoutParams.setMarginStart(dip2pxInt);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_select_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding exists by this point, so the listener can add rows here.
        if (listener != null)
            listener.onDialogViewCreated(this);
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If the normal show throws IllegalStateException and the fragment is not yet added, it
        // adds itself through a transaction with container id 0 and commitAllowingStateLoss; if it
        // is already added, the exception is dropped.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            //执行可恢复性show流程
            if (!isAdded()) {
                FragmentTransaction transaction = StringUtils.beginTransaction(manager, manager);
                transaction.add(0, this, tag);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
