/*
 * Handler callback that picks its work by kind: 0 drives a BannerLayout's auto-play, and any other
 * kind handles messages for a c_2 target. Every path that returns gives false, so the Handler's
 * own handleMessage still runs afterwards.
 */
package com.nordenor.chat.ui.widgets;

import android.os.Handler;
import android.os.Message;

import util.StringUtils;
public final class MessageCallback implements Handler.Callback {

    public final int kind;
    public final Object target;

    public MessageCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                BannerLayout banner = (BannerLayout) this.target;
                // Each matching message moves the pager one page ahead with a smooth scroll and
                // posts the same what again after the banner's interval, so auto-play keeps
                // looping until it is turned off or the pager is gone.
                if (message.what == BannerLayout.getAutoPlayWhat(banner)) {
                    if (BannerLayout.getViewPager(banner) != null && BannerLayout.isAutoPlay(banner)) {
                        BannerLayout.getViewPager(banner).setCurrentItem(BannerLayout.getViewPager(banner).getCurrentItem() + 1, true);
                        BannerLayout.getAutoPlayHandler(banner).sendEmptyMessageDelayed(BannerLayout.getAutoPlayWhat(banner), BannerLayout.getAutoPlayInterval(banner));
                    }
                }
                break;
            }
            default: {
                // Messages whose what is not 0 are left unhandled.
                if (message.what != 0) {
                    return false;
                }

                com.google.android.material.snackbar.c_2 manager = (com.google.android.material.snackbar.c_2) this.target;
                StringUtils.checkObject(message.obj);
                synchronized (manager.a) {
                    throw null;
                }
            }
        }
        return false;
    }

}
