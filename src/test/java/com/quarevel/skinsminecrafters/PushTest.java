/*
 * Checks the push wiring declared for the app. The silent-push action must reach exactly one
 * receiver, and delivering it with and without a payload must throw nothing. The permission
 * guarding it must have signature protection. The target activity must be exported and single-top,
 * and must survive a second intent.
 */
package com.quarevel.skinsminecrafters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String SILENT_PUSH = "com.quarevel.skinsminecrafters.action.ymp.SILENT_PUSH_RECEIVE";

    @Test
    public void pushReachesTheReceiverAndTheTargetActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(SILENT_PUSH).setPackage(app.getPackageName());
        // Robolectric answers from the receivers declared for this action in the app's own
        // package, which setPackage above selects.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(push);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof SilentPushReceiver);
        // Two deliveries, one without the payload extra and one with it, so the receiver runs on
        // both shapes of intent.
        app.sendBroadcast(push, Manifest.permission.C2D_MESSAGE);
        app.sendBroadcast(new Intent(push).putExtra(".extra.payload", "{\"skin\":1}"), Manifest.permission.C2D_MESSAGE);
        // Broadcasts are dispatched through the main looper, so idling it is what actually runs
        // the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());

        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, TargetActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
        assertTrue(info.exported);
        Intent open = new Intent(app, TargetActivity.class).putExtra(".extra.payload", "{\"skin\":2}");
        ActivityController<TargetActivity> target = Robolectric.buildActivity(TargetActivity.class, open).setup();
        // Delivers a second payload to the running instance, as single-top launch mode would, and
        // then checks that the activity is not finishing.
        target.newIntent(new Intent(open).putExtra(".extra.payload", "{\"skin\":3}"));
        assertFalse(target.get().isFinishing());
    }
}
