package org.cocos2dx.cpp;

// Stand-in for the game screen: the game engine is not here.

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

    @Override
    public void onCreate (Bundle saved) {
        super.onCreate(saved);
        getWindow().addFlags(PermissionActivity.WINDOW_PARAMS);
        getWindow().getDecorView().setSystemUiVisibility(PermissionActivity.SYSTEM_PARAMS);
    }
}
