package com.nordenor.chat.module.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordenor.chat.module.fcm.MiNotifyActionReceiver;

/**
 * The target of a notification's tap and delete intents from API 31, where a notification may no
 * longer start an activity through a broadcast receiver: it handles the intent as
 * MiNotifyActionReceiver does and closes at once.
 */
public class NotifyTransActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // GarriMex notifications name no action; their intent is only ever a tap.
        if (intent != null && intent.getAction() == null) {
            intent.setAction("com.nordenor.chat.action.notify_click");
        }
        new MiNotifyActionReceiver().onReceive(this, intent);
        finish();
    }
}
