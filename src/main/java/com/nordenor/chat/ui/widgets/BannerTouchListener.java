package com.nordenor.chat.ui.widgets;

import android.view.View;

/**
 * Click handler tied to one BannerLayout, which must be non-null.
 */
public final class BannerTouchListener implements View.OnClickListener {
    public final BannerLayout bannerLayout;

    /**
     * The type argument is not stored, so every instance behaves the same.
     */
    public BannerTouchListener(BannerLayout bannerLayout, int type) {
        this.bannerLayout = bannerLayout;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Only reads BannerLayout's static state and null-checks the layout; the click does nothing else.
        int initFlag = BannerLayout.initFlag;
        this.bannerLayout.getClass();
    }
}
