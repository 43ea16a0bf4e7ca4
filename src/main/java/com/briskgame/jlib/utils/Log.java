/*
 * Sends error messages to the Android log under the fixed tag "jlib".
 */
package com.briskgame.jlib.utils;

public class Log {

    public static void e(String message) {
        android.util.Log.e("jlib", message);
    }
}
