/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, let subclasses wire views in
 * setupViews, and release a loading dialog when the view is destroyed. onCreateView,
 * onDestroyView, show, dismissAllowingStateLoss and onUserInfo are final. Subclasses therefore
 * hook in only through setupViews and the public binding, loadingDialog and callbacks fields.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.nordenor.chat.R;
import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.ui.widgets.ProgressDialogHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.session.UserInfoListener;
import util.StringUtils;

/**
 * 基础Dialog组件。
 * 需要绑定Layout映射的Binding对象。
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment implements UserInfoListener {
    /**
     * 数据绑定
     */
    public T binding;

    public ProgressDialogHelper loadingDialog;

    /**
     * 数据源、初始化、事件等初始化方法必须在子类实现。
     */
    public abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout for every subclass and casts it unchecked to T. binding is set
        // before setupViews, so the subclass can use it there.
        this.binding = (T) DataBindingUtil.inflate(inflater, R.layout.fragment_language_preference_dialog, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public final void onUserInfo(VCProto.UserInfo userInfo) {
    }

    public ArrayList callbacks = new ArrayList<>();

    @Override
    public final void dismissAllowingStateLoss() {
        // Swallows IllegalStateException, so a dismiss that fails is dropped without notice.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void onDestroyView() {
        ArrayList callbacks = this.callbacks;
        if (callbacks != null) {
            for (ApiCallback callback : (ArrayList<ApiCallback>) callbacks) {
            }
            this.callbacks = null;
        }

        ProgressDialogHelper loadingDialog = this.loadingDialog;
        // Hides the loading dialog and detaches its alert dialog before dropping the reference, so
        // a later destroy skips this block.
        if (loadingDialog != null) {
            loadingDialog.hide();
            loadingDialog.setAlertDialog(null);
            this.loadingDialog = null;
        }

        super.onDestroyView();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // super.show can throw IllegalStateException. If the fragment is already added, the catch
        // below does nothing else and the error is dropped.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // 正常显示失败且尚未添加时，改用事务直接添加
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction ft = StringUtils.newTransaction(manager, manager);
                // Container id 0 adds the dialog fragment without placing it in any container
                // view.
                ft.add(0, this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }
}
