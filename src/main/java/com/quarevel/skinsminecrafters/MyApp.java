package com.quarevel.skinsminecrafters;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.push.YandexMetricaPush;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The key is sent at startup; activation must come before the auto-tracking and push setup
        // calls that follow.
        YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);
        // Push is initialized after metrica activation, since it reports through the activated
        // instance.
        YandexMetricaPush.init(getApplicationContext());
    }
}
