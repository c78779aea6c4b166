package com.dorronor.shbbiz.utils;

import android.app.Activity;
import android.content.Intent;

import com.dorronor.shbbiz.activity.NewLoginActivity;

public class Utils {

    /** Returns the user to the login screen, closing every screen of the expired session. */
    public static void goLogin(Activity activity) {
        Intent intent = new Intent(activity, NewLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
