/*
 * Hosts the account-deletion screen. launch opens it from any Context. When the base activity
 * calls initView, it places a new DeleteAccountFragment into the layout container and commits
 * without checking saved state.
 */
package com.nordenor.chat.module.setting.delete;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;

import app.databinding.DeleteAccountBinding;

import account.DeleteAccountFragment;

/**
 * 删除账号页面
 */
public class DeleteAccountActivity extends MiVideoChatActivity<DeleteAccountBinding> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public final boolean isMessageChatActivity() {
        return true;
    }

    @Override
    public final void initView() {
        DeleteAccountFragment delFragment = DeleteAccountFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transactionAdd = fragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.parent, so repeated calls leave a single
        // instance.
        transactionAdd.replace(R.id.parent, delFragment, null);
        transactionAdd.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        // commitAllowingStateLoss does not throw after the activity state is saved; if that
        // happens, the transaction can be lost on restore.
        transactionAdd.commitAllowingStateLoss();
    }
}
