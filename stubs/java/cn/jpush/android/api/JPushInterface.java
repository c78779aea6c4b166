/*
 * Stand-in for the push SDK's JPushInterface, which no package registry here serves. It keeps only
 * the stopped/resumed state that the login screen reads and sets; it receives no pushes.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped = true;

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
