/*
 * Stores itself in the static context field and sets up Hawk storage once per process, before any
 * screen is created.
 */
package com.dorronor.shbbiz;

import android.app.Application;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Hawk.init(this).build();
    }
}
