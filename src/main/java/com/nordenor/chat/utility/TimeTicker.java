/*
 * Process-wide singleton that turns system clock broadcasts into MSG_UPDATE messages on a handler
 * bound to the main looper. The constructor registers the receiver on the application context, and
 * get() builds the one instance on its first call.
 */
package com.nordenor.chat.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.nordenor.chat.MiApp;

import java.util.Calendar;

public final class TimeTicker {

    public BroadcastReceiver receiver;
    public final androidx.localbroadcastmanager.content.TickHandler handler;

    public TimeTicker(MiApp miApp) {
        this.handler = new androidx.localbroadcastmanager.content.TickHandler(4, Looper.getMainLooper(), this);
        BroadcastReceiver tickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Removing any pending MSG_UPDATE before sending means a burst of broadcasts
                // leaves at most one queued update.
                handler.removeMessages(MSG_UPDATE);
                handler.sendEmptyMessage(MSG_UPDATE);
            }
        };

        Context appContext = miApp.getApplicationContext();
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK arrives once a minute and is only delivered to receivers registered in
        // code, as here.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        appContext.registerReceiver(tickReceiver, filter);
        Calendar.getInstance();
    }

    public static final int MSG_UPDATE = 999;


    ////////////////////////////////////////////////////////////////////////////////////////////
    //                                        单例模式                                         //
    ////////////////////////////////////////////////////////////////////////////////////////////

    private static TimeTicker sInstance;

    public static TimeTicker get() {
        // The null check is repeated under the class lock, so concurrent first calls build only
        // one instance and register only one receiver.
        if (sInstance == null) {
            synchronized (TimeTicker.class) {
                if (sInstance == null) sInstance = new TimeTicker(MiApp.app);
            }
        }
        return sInstance;
    }
}
