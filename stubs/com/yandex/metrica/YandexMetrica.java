// Stand-in for AppMetrica analytics (not to be had here): keeps what it was given, sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    public static String apiKey;
    public static Application trackedApplication;

    public static void activate(Context context, String key) {
        apiKey = key;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }
}
