/*
 * Starts the app as a device launch would, using the launcher activity named in the manifest. It
 * then renders that first screen to a PNG at a fixed 480×800 size.
 */
package com.dorronor.shbbiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.biz.httputils.HttpRequestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import bizstub.BizServer;

/**
 * The start, the host's part only: the stand-in server, then under Robolectric MyApplication from
 * the manifest and the launcher activity, whose screen is written to target/start-screen.png.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and url() then reports the port actually
        // bound.
        BizServer server = new BizServer().start(0);
        // The address is published before any activity is built, so code that reads this property
        // during startup sees the running server.
        System.setProperty(HttpRequestUtil.SERVER_PROPERTY, server.url());
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line would then fail.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's 480×800, so the drawing
        // fills the bitmap with no unsized views.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        // NATIVE graphics mode on the class is what lets draw produce real pixels in this bitmap
        // under Robolectric.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(context.getClass().getSimpleName() + " started " + launcher.getSimpleName()
                + " against the stand-in server at " + server.url() + "; its screen: " + file);
        server.stop();
    }
}
