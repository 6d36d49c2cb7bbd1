package com.quarevel.skinsminecrafters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TargetActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers the first launch, when the activity is created from a push.
        handlePayload(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers a push arriving while the activity already exists, so both paths share one
        // handler.
        handlePayload(intent);
    }

    private void handlePayload(Intent intent) {
        // Null when the intent carries no payload extra.
        String payload = intent.getStringExtra(".extra.payload");
    }
}
