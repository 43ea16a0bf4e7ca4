/*
 * Gates app start on runtime permissions. On create it checks the four permissions in
 * _permissions, and if all are already held it starts AppActivity and finishes itself. Otherwise
 * checkPermissions requests the whole list at once, and the platform's onRequestPermissionsResult
 * callback starts AppActivity only when every result is granted. SYSTEM_PARAMS and WINDOW_PARAMS
 * combine immersive full-screen flags, but nothing in this file applies them.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;

import com.briskgame.jlib.activity.ActivityBase;
import com.briskgame.jlib.utils.Log;

public class PermissionActivity extends ActivityBase {

    @Override
    public void onCreate (Bundle saved) {
        super.onCreate(saved);
        // A false result means a request is pending, so launching waits for the callback.
        if (checkPermissions(0, _permissions)) {
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
            // Finishing removes this activity from the back stack, so Back does not return to it.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A denied permission or an empty (cancelled) result stops here without starting
        // AppActivity. requestCode is not checked.
        if (grantResults.length == 0) {
            return;
        }
        // permissions and grantResults are parallel arrays, so index i refers to the same
        // permission in both.
        for (int i = 0; i < permissions.length; ++i) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Log.e("No '" + permissions[i] + "' permission");
                return;
            }
        }
        
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Run time permissions
     */
    public static String[] _permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
    };

    @Override
    public boolean checkPermissions(int reqCode, String... permissions) {
        // The first missing permission triggers a request for the whole array, including any
        // already granted, and returns false at once.
        for (int i = 0; i < permissions.length; ++i) {
            if (ActivityCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, reqCode);
                return false;
            }
        }
        
        return true;
    }

    // Define parameters of full screen mode
    public static final int SYSTEM_PARAMS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | 
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    public static final int WINDOW_PARAMS = 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

}
