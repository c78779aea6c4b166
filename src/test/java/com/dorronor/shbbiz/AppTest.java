package com.dorronor.shbbiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.biz.httputils.App;
import com.biz.httputils.HttpRequestUtil;
import com.dorronor.shbbiz.activity.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import bizstub.BizServer;

/**
 * Each test gets a fresh stand-in server, which the app's server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String VERIFIED = "13800000001";
    protected static final String NOT_VERIFIED = "13800000002";
    protected static final String PASSWD = "123456";

    protected BizServer server;

    @Before
    public void startServer() throws Exception {
        server = new BizServer().start(0);
        System.setProperty(HttpRequestUtil.SERVER_PROPERTY, server.url());
        App.getInstance().setTOKEN("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the server's answers arrive, until done holds. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 1000) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen that from starts, and opens it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Hands the result of a screen started for a result back to the screen that started it. */
    protected static void returnResult(Activity from, Activity child) throws InterruptedException {
        until(child::isFinishing);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Types the phone and password into a new login screen and taps login, as the user does. */
    protected static NewLoginActivity typeLogin(String phone, String passwd) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, R.id.cet_phone, phone);
        type(login, R.id.cet_passwd, passwd);
        click(login, R.id.btn_login);
        return login;
    }

    /** Logs in through the login screen and returns the screen it opens. */
    protected static <T extends Activity> T logIn(String phone) throws Exception {
        return next(typeLogin(phone, PASSWD));
    }
}
