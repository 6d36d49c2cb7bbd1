package com.quarevel.skinsminecrafters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SilentPushReceiver extends BroadcastReceiver {
    public SilentPushReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Payload is read and dropped; a missing extra gives null.
        String payload = intent.getStringExtra(".extra.payload");
    }
}
