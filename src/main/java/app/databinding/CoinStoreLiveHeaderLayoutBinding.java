/*
 * Abstract binding for coin_store_live_header_layout with two final TextView references, title and
 * subtitle, and no bindable variables. The bind and inflate overloads without a component forward
 * to deprecated overloads that take an explicit component object. Those pass the layout id to
 * ViewDataBinding, which creates the concrete binding and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class CoinStoreLiveHeaderLayoutBinding extends ViewDataBinding {
	public final TextView subtitleText;
	public final TextView titleText;

	/**
	 * textView becomes titleText and textView2 becomes subtitleText, the reverse of the order the
	 * fields are declared in.
	 */
	public CoinStoreLiveHeaderLayoutBinding(DataBindingComponent DataBindingComponent, View view, TextView textView, TextView textView2) {
		super(DataBindingComponent, view, 0);
		this.titleText = textView;
		this.subtitleText = textView2;
	}

	public static CoinStoreLiveHeaderLayoutBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/**
	 * Inflates with no parent and attachToParent false, so the root's XML layout parameters are
	 * not resolved against any container.
	 */
	public static CoinStoreLiveHeaderLayoutBinding inflate(LayoutInflater layoutInflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, null);
	}

	public static CoinStoreLiveHeaderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		DataBindingUtil.getDefaultComponent();
		return inflate(layoutInflater, viewGroup, z, null);
	}

    @Deprecated
	public static CoinStoreLiveHeaderLayoutBinding bind(View view, Object obj) {
		return (CoinStoreLiveHeaderLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.coin_store_live_header_layout);
	}

    @Deprecated
	public static CoinStoreLiveHeaderLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (CoinStoreLiveHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coin_store_live_header_layout, viewGroup, z, obj);
	}

    @Deprecated
	public static CoinStoreLiveHeaderLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (CoinStoreLiveHeaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.coin_store_live_header_layout, null, false, obj);
	}
}
