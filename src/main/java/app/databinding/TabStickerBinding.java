/*
 * Binding base for R.layout.tab_sticker exposing normal and selected icon ImageViews plus a tab
 * name. The constructor stores ivNormalIcon twice, as ivNormalIcon and as normalIcon, so both
 * fields refer to one view. mTabName is a plain public field, and setTabName is abstract, so a
 * concrete subclass decides how the name is stored and applied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class TabStickerBinding extends ViewDataBinding {
   public final ImageView ivNormalIcon;
   public final ImageView ivSelectedIcon;
   /** ivNormalIcon under the name EmojiTabView uses. */
   public final ImageView normalIcon;
   /**
    * Starts null; nothing in this class assigns it.
    */
   public String mTabName;

   public TabStickerBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivNormalIcon, ImageView ivSelectedIcon) {
      super(_bindingComponent, _root, 0);
      this.ivNormalIcon = ivNormalIcon;
      this.ivSelectedIcon = ivSelectedIcon;
      // Both fields hold the same reference, so a change made through either one affects the
      // single ImageView; there is no second view to keep in sync.
      this.normalIcon = ivNormalIcon;
   }

   public static TabStickerBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static TabStickerBinding bind(View view, Object unused) {
      return (TabStickerBinding)ViewDataBinding.bind(unused, view, R.layout.tab_sticker);
   }

   public static TabStickerBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static TabStickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static TabStickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (TabStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_sticker, root, attachToRoot, unused);
   }

   @Deprecated
   public static TabStickerBinding inflate(LayoutInflater inflater, Object unused) {
      return (TabStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_sticker, (ViewGroup)null, false, unused);
   }

   /**
    * Left to a subclass; this class gives no rule for null or empty names.
    */
   public abstract void setTabName(String tabName);
}
