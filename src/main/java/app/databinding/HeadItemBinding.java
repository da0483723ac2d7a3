/*
 * Abstract binding for the head_item layout that exposes no view references, only a mutable String
 * text field. The static bind and inflate overloads pass the layout id to ViewDataBinding to build
 * the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class HeadItemBinding extends ViewDataBinding {
	/**
	 * Not set by the constructor, so it stays null until assigned.
	 */
	public String text;

	/**
	 * The superclass takes component, root and field count in that order, so obj goes first and i,
	 * the count of observable local fields, goes last.
	 */
	public HeadItemBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }

	public static HeadItemBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static HeadItemBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static HeadItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static HeadItemBinding bind(View view, Object obj) {
		return (HeadItemBinding) ViewDataBinding.bind(obj, view, R.layout.head_item);
	}

    @Deprecated
	public static HeadItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (HeadItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.head_item, viewGroup, z, obj);
	}

    @Deprecated
	public static HeadItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (HeadItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.head_item, null, false, obj);
	}
}
