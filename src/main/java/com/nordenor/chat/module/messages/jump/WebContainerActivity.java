/*
 * Hosts a WebTrainingFragment for a URL passed in a Bundle. launch checks the bundle and wraps it
 * under "extra_bundle". initView unwraps it, finishes at once if the URL is missing or empty, sets
 * the title bar from the optional "web-title" entry and places the fragment in the container. Back
 * presses go to the fragment first and close the activity when the fragment does not handle them.
 */
package com.nordenor.chat.module.messages.jump;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.upgrade.ClickRouter;
import app.databinding.ActivityWebContainerBinding;
import app.web2.WebTrainingFragment;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.base.MiVideoChatActivity;

public class WebContainerActivity extends MiVideoChatActivity<ActivityWebContainerBinding> {
    private static final String TAG = "web_load";
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_container;
    }

    public static void launch(Context context, Bundle bundle) throws RuntimeException {
        // Fails fast here rather than opening an activity that would close itself; a null bundle,
        // or one without "EXTRA_URL", throws.
        if (bundle == null || !bundle.containsKey("EXTRA_URL")) {
            throw new RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL");
        }
        Intent intent = new Intent(context, WebContainerActivity.class);
        intent.putExtra("extra_bundle", bundle);

        context.startActivity(intent);
    }

    public WebTrainingFragment webFragment;

    @Override
    public final void onBackPressed() {
        WebTrainingFragment fragment = this.webFragment;
        if (fragment == null) {
            super.onBackPressed();
            return;
        }
        // A false result means the fragment did not consume the press; the activity finishes
        // directly instead of taking the default path, which would first pop the fragment
        // transaction added to the back stack in initView.
        if (!fragment.onBackPressed()) {
            finish();
        }
    }

    @Override
    public final void initView() {
        String url = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("extra_bundle");
            if (bundle != null && bundle.containsKey("EXTRA_URL")) {
                url = bundle.getString("EXTRA_URL");
            }
        }

        if (TextUtils.isEmpty(url)) {
            this.finish();
            return;
        }

        binding.webContainer.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        binding.webContainer.titleText.setTextColor(MiApp.app.getResources().getColor(R.color.black_alpha_80));
        TextView titleText = binding.webContainer.titleText;
        // Stays empty when the intent, its bundle or the "web-title" entry is absent.
        String title = "";
        Intent titleIntent = getIntent();
        if (titleIntent != null) {
            Bundle titleBundle = titleIntent.getBundleExtra("extra_bundle");
            if (titleBundle != null && titleBundle.containsKey("web-title")) {
                title = titleBundle.getString("web-title");
            }
        }
        titleText.setText(title);

        binding.webContainer.backButton.setOnClickListener(new ClickRouter(this, 9));

        this.webFragment = WebTrainingFragment.newInstance(url);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fade in and out on enter and exit; 0 means no animation when the entry is popped.
        fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                DEFAULT_FLAG,
                DEFAULT_FLAG
        );
        fragmentTransaction.replace(R.id.fragment_container, this.webFragment, null);
        fragmentTransaction.addToBackStack(null);
        // Allowing state loss lets the commit run even after state was saved, at the cost of
        // possibly losing this transaction on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
