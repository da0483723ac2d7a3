/*
 * Base for the list's view holders: subclasses either inflate a layout into the parent or wrap a
 * ready view, and each gets its row's position and data through bind.
 */
package com.nordenor.chat.ui.widgets.onerecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} class with a {@link #bind(int, Object)} method.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
   public BaseViewHolder(@NonNull ViewGroup parent, int layoutId) {
      // attachToRoot is false because RecyclerView adds the row view itself.
      super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
   }

   public BaseViewHolder(@NonNull View itemView) {
      super(itemView);
   }

   public abstract void bind(int position, Object data);
}
