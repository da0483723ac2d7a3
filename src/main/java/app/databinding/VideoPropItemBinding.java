/*
 * Binding base for R.layout.video_prop_item. It exposes cover, play and more ImageViews, duration
 * and title TextViews and an info ConstraintLayout. Besides views it holds two public flags,
 * mPlaying and mSelected, both false until set, and declares abstract setPlaying and setSelected
 * so a subclass defines how each state is recorded and shown. Instances come from bind or inflate,
 * which go through ViewDataBinding with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class VideoPropItemBinding extends ViewDataBinding {
   public final ImageView ivCover;
   public final ImageView ivMore;
   public final ImageView ivPlay;
   public final ConstraintLayout llyInfo;
   /**
    * Defaults to false; nothing in this class writes it, so it changes only through direct
    * assignment or a subclass's setPlaying.
    */
   public boolean mPlaying;
   public boolean mSelected;
   public final TextView tvDuration;
   public final TextView tvTitle;

   /**
    * The parameter order (cover, play, more, duration, info, title) differs from the field order.
    * The three ImageViews are adjacent and share a type, so passing them in the wrong order
    * compiles but binds fields to the wrong views.
    */
   public VideoPropItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivCover, ImageView ivPlay, ImageView ivMore, TextView tvDuration, ConstraintLayout llyInfo, TextView tvTitle) {
      super(_bindingComponent, _root, 0);
      this.ivCover = ivCover;
      this.ivPlay = ivPlay;
      this.ivMore = ivMore;
      this.tvDuration = tvDuration;
      this.llyInfo = llyInfo;
      this.tvTitle = tvTitle;
   }

   public static VideoPropItemBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static VideoPropItemBinding bind(View view, Object unused) {
      return (VideoPropItemBinding)ViewDataBinding.bind(unused, view, R.layout.video_prop_item);
   }

   public static VideoPropItemBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static VideoPropItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static VideoPropItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object unused) {
      return (VideoPropItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_prop_item, root, attachToRoot, unused);
   }

   @Deprecated
   public static VideoPropItemBinding inflate(LayoutInflater inflater, Object unused) {
      return (VideoPropItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.video_prop_item, (ViewGroup)null, false, unused);
   }

   /**
    * No body here; whether mPlaying or mSelected is updated depends entirely on the subclass's
    * implementation of these two setters.
    */
   public abstract void setPlaying(boolean playing);

   public abstract void setSelected(boolean selected);
}
