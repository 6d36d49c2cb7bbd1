// Stand-in for AppMetrica push (not to be had here): records that push was set up, receives nothing.
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
