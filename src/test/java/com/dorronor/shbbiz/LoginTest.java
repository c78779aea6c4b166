/*
 * Covers the ways into and out of a session. These are login from NewLoginActivity and from
 * ShopingActivity, the branch for a shop that is not verified, refused, unanswered and blank
 * logins, the password eye, the login links, the main menu rows, and a token the server rejects.
 * Logins go through the logIn and typeLogin helpers with the VERIFIED, NOT_VERIFIED and PASSWD
 * values. The server field is stopped in one test to simulate a request that gets no answer.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.biz.httputils.App;
import com.dorronor.shbbiz.activity.AddAttributeActivity;
import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.activity.BluPrintSetActivity;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.ForgetPasswordActivity;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.NewLoginActivity;
import com.dorronor.shbbiz.activity.ProductManagerActivity;
import com.dorronor.shbbiz.activity.RegisterActivity;
import com.dorronor.shbbiz.activity.ShopSettingActivity;
import com.dorronor.shbbiz.activity.ShopingActivity;
import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class LoginTest extends AppTest {

    @Test
    public void verifiedShopOpensMainScreenAndKeepsToken() throws Exception {
        MainActivity main = logIn(VERIFIED);

        // A successful login leaves the same token in three places: Hawk under "token", Api.TOKEN
        // and the App instance. It also leaves push resumed.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String token = Hawk.get("token");
        assertEquals(token, Api.TOKEN);
        assertEquals(token, App.getInstance().getTOKEN());
        assertFalse(JPushInterface.isPushStopped(main));
    }

    @Test
    public void shopNotVerifiedOpensIdentifyPageOverLogin() throws Exception {
        NewLoginActivity login = typeLogin(NOT_VERIFIED, PASSWD);
        // An unverified shop gets the identify page on top of the login screen, and the login
        // screen is not finished, so back returns to it.
        IdentifyWebViewActivity identify = next(login);

        assertFalse(login.isFinishing());
        ViewGroup content = identify.findViewById(android.R.id.content);
        // The page's WebView is the first child of the content view, and the URL it loads must be
        // Api.IDENTIFY.
        assertEquals(Api.IDENTIFY, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void refusedOrUnansweredLoginLeavesUserOnLogin() throws Exception {
        NewLoginActivity login = typeLogin(VERIFIED, "wrong");
        // The toast is read only after the progress dialog has closed, so the refusal message has
        // had time to arrive.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the second attempt gets no answer. The screen must still close
        // its dialog, start nothing and stay open.
        server.stop();
        type(login, R.id.cet_passwd, PASSWD);
        click(login, R.id.btn_login);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The server is started again so that it is running when the test ends.
        server.start(0);
    }

    @Test
    public void blankFieldsSendNoRequest() {
        // A phone made only of spaces counts as empty. The refusal happens before any request, so
        // no progress dialog is ever created.
        NewLoginActivity login = typeLogin("  ", PASSWD);

        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eyeShowsAndHidesPassword() {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        EditText passwd = login.findViewById(R.id.cet_passwd);

        // Each click on the eye swaps the field between visible and hidden password input, and the
        // icon's selected state follows the mode.
        click(login, R.id.iv_express);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, passwd.getInputType());
        assertTrue(login.findViewById(R.id.iv_express).isSelected());

        click(login, R.id.iv_express);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, passwd.getInputType());
        assertFalse(login.findViewById(R.id.iv_express).isSelected());
    }

    @Test
    public void linksOpenForgetPasswordAndRegister() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        // next is called after each click, so each check sees only the screen that click opened.
        assertTrue(next(login) instanceof ForgetPasswordActivity);
        click(login, R.id.tv_enter);
        assertTrue(next(login) instanceof RegisterActivity);
    }

    @Test
    public void openShopLogsInWithGivenPhone() throws Exception {
        ShopingActivity shoping = Robolectric.buildActivity(ShopingActivity.class, new Intent().putExtra("mobile", VERIFIED)).setup().get();
        // The mobile extra is shown as the login phone, so this screen asks only for the password.
        assertEquals(VERIFIED, ((TextView) shoping.findViewById(R.id.tv_login_phone)).getText().toString());

        click(shoping, R.id.bt_login);
        // An empty password is refused on the spot with a toast and no request.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(shoping, R.id.et_login_user_pwd, "wrong");
        click(shoping, R.id.bt_login);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(shoping.isFinishing());

        type(shoping, R.id.et_login_user_pwd, PASSWD);
        click(shoping, R.id.bt_login);
        // On success this screen opens MainActivity and finishes itself. The token it keeps is the
        // one stored in Hawk.
        assertTrue(next(shoping) instanceof MainActivity);
        assertTrue(shoping.isFinishing());
        assertEquals(Hawk.get("token"), App.getInstance().getTOKEN());
    }

    @Test
    public void mainScreenOpensEachSection() throws Exception {
        MainActivity main = logIn(VERIFIED);
        // rows and screens are parallel arrays. getNextStartedActivity removes the intent it
        // returns, so each pass of the loop sees only the activity its own click started.
        int[] rows = {R.id.main_product, R.id.main_shop_setting, R.id.main_album, R.id.main_print};
        Class<?>[] screens = {ProductManagerActivity.class, ShopSettingActivity.class, AlbumManagerActivity.class, BluPrintSetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        // "expired" is a token the server does not accept. The bulletin commit has to send the
        // user back to login and finish the bulletin screen.
        App.getInstance().setTOKEN("expired");
        BulletinManagerActivity bulletin = Robolectric.buildActivity(BulletinManagerActivity.class).setup().get();
        type(bulletin, R.id.et_declare, "新公告");
        click(bulletin, R.id.bt_commit);
        assertTrue(next(bulletin) instanceof NewLoginActivity);
        assertTrue(bulletin.isFinishing());

        // The attribute screen requests its list during setup, so the rejected token sends it to
        // login with no user action at all.
        Activity attributes = Robolectric.buildActivity(AddAttributeActivity.class, new Intent().putExtra("product_id", "1001")).setup().get();
        assertTrue(next(attributes) instanceof NewLoginActivity);
        assertTrue(attributes.isFinishing());
    }
}
