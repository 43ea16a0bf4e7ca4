/*
 * Declares an abstract Activity whose subclasses must implement a permission check for a request
 * code.
 */
package com.briskgame.jlib.activity;

import android.app.Activity;

public abstract class ActivityBase extends Activity {

    public abstract boolean checkPermissions(int reqCode, String... permissions);
}
