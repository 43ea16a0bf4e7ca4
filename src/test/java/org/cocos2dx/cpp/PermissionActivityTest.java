/*
 * Robolectric tests for starting the app through PermissionActivity. The launch helper grants the
 * given permissions, starts the activity from the package's launch intent, stores it in the
 * activity field and returns the next activity it started. The assert helpers read that field, so
 * launch must run first in each test. The tests cover a full grant opening a full-screen
 * AppActivity, a missing permission being requested and each denial being logged, and the manifest
 * label and icon.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.PermissionActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import com.meltavex.lapgrandprix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * The result arrays below have four entries, so they assume this list holds four permissions.
     */
    private static final String[] ALL = _permissions;
    private final Application app = RuntimeEnvironment.getApplication();
    private PermissionActivity activity;

    private Intent launch(String... granted) {
        shadowOf(app).grantPermissions(granted);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the launcher intent targets PermissionActivity, so these tests follow the
        // real startup path.
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the create, start and resume steps, which is when the activity either starts
        // the game or asks for permissions.
        activity = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpensGame(Intent started) {
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void assertStays() {
        // Robolectric removes an intent from its queue when it is read, so this sees only
        // activities started since the last read.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void grantedLaunchOpensFullScreenGame() {
        Intent started = launch(ALL);
        assertOpensGame(started);
        AppActivity game = Robolectric.buildActivity(AppActivity.class, started).setup().get();
        // The mask allows other window flags, and the test only requires that every WINDOW_PARAMS
        // bit is set.
        assertEquals(WINDOW_PARAMS, game.getWindow().getAttributes().flags & WINDOW_PARAMS);
        assertEquals(SYSTEM_PARAMS, game.getWindow().getDecorView().getSystemUiVisibility());
        assertNull(game.getActionBar());
    }

    @Test
    public void missingPermissionIsRequestedAndOnlyFullGrantOpensGame() {
        // ALL[3] is left ungranted, so a permission request is expected.
        launch(ALL[0], ALL[1], ALL[2]);
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The request asks for the whole list again, not just the missing permission.
        assertArrayEquals(ALL, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertStays();
        // 0 means granted and -1 denied, so ALL[1] is denied and its name is logged.
        activity.onRequestPermissionsResult(0, ALL, new int[] {0, -1, 0, 0});
        assertEquals(new ShadowLog.LogItem(Log.ERROR, "jlib", "No '" + ALL[1] + "' permission", null),
                ShadowLog.getLogsForTag("jlib").get(0));
        assertStays();
        // An empty result, which Android sends when a request is cancelled, must not start the
        // game.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertStays();
        // new int[4] is all zeros, meaning every permission is granted.
        activity.onRequestPermissionsResult(0, ALL, new int[4]);
        assertOpensGame(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void labelAndIconComeFromResources() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    }
}
