/*
 * Covers the shop settings screen, the bulletin editor, the album menu and the printer copy count.
 * settings(phone, push) logs in, opens ShopSettingActivity and waits until the push label shows
 * the expected text, which marks the shop info as loaded. opened clicks a row and checks which
 * activity the click started, returning that intent so its extras can be checked. The printer
 * count is kept in Hawk under "print_num", so a freshly built screen shows the value the previous
 * one saved.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.activity.BluPrintSetActivity;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.BusinessLicenseActivity;
import com.dorronor.shbbiz.activity.CateringLicenseActivity;
import com.dorronor.shbbiz.activity.EviAlbumActivity;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.IdentityVerifyActivity;
import com.dorronor.shbbiz.activity.SetBankActivity;
import com.dorronor.shbbiz.activity.ShopSettingActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends AppTest {
    /**
     * The bulletin text the VERIFIED shop is expected to load with; several assertions compare
     * against it.
     */
    private static final String SEED_INFO = "本店营业时间 9:00-21:00";

    @Test
    public void shopSettingsLoadInfoAndOpenEachRow() throws Exception {
        ShopSettingActivity settings = settings(VERIFIED, "已开启");
        // After setup the settings screen is registered on the default EventBus.
        assertTrue(EventBus.getDefault().isRegistered(settings));

        // Each row passes its screen what it needs: type "1" for the album, the verify object for
        // the identity and licence screens, a URL under server.url() for push, and the loaded
        // bulletin text as "info".
        assertEquals("1", opened(settings, R.id.ll_album, EviAlbumActivity.class).getStringExtra("type"));
        assertNotNull(opened(settings, R.id.ll_verify_identity, IdentityVerifyActivity.class).getSerializableExtra("verify"));
        assertNotNull(opened(settings, R.id.ll_business_license, BusinessLicenseActivity.class).getSerializableExtra("verify"));
        assertNotNull(opened(settings, R.id.ll_catering_license, CateringLicenseActivity.class).getSerializableExtra("verify"));
        opened(settings, R.id.ll_bank_setting, SetBankActivity.class);
        assertTrue(opened(settings, R.id.tv_push, IdentifyWebViewActivity.class).getStringExtra("url").startsWith(server.url()));
        assertEquals(SEED_INFO, opened(settings, R.id.ll_bulletin, BulletinManagerActivity.class).getStringExtra("info"));
    }

    @Test
    public void pushRowShowsOffWhenShopHasNoPush() throws Exception {
        // The check is the wait inside settings: a shop without push must show "未开启".
        settings(NOT_VERIFIED, "未开启");
    }

    @Test
    public void bulletinSavesTrimmedTextAndNextVisitShowsIt() throws Exception {
        ShopSettingActivity settings = settings(VERIFIED, "已开启");
        click(settings, R.id.ll_bulletin);
        BulletinManagerActivity bulletin = next(settings);
        assertEquals(SEED_INFO, ((EditText) bulletin.findViewById(R.id.et_declare)).getText().toString());

        // Surrounding spaces are trimmed before saving. The result intent carries "今日休息", and a
        // new visit after logging in again loads that saved text.
        type(bulletin, R.id.et_declare, "  今日休息  ");
        click(bulletin, R.id.bt_commit);
        returnResult(settings, bulletin);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("今日休息", shadowOf(bulletin).getResultIntent().getStringExtra("info"));

        ShopSettingActivity again = settings(VERIFIED, "已开启");
        click(again, R.id.ll_bulletin);
        BulletinManagerActivity next = next(again);
        assertEquals("今日休息", ((EditText) next.findViewById(R.id.et_declare)).getText().toString());
    }

    @Test
    public void blankBulletinIsRefusedAndBackKeepsTheOldOne() {
        // Built directly with the info extra and no login, since the checks here send no request.
        BulletinManagerActivity bulletin = Robolectric.buildActivity(BulletinManagerActivity.class, new Intent().putExtra("info", SEED_INFO)).setup().get();
        // Text made only of spaces is refused before any request, and the screen stays open.
        type(bulletin, R.id.et_declare, "   ");
        click(bulletin, R.id.bt_commit);
        assertEquals("请输入公告信息", ShadowToast.getTextOfLatestToast());
        assertFalse(bulletin.isFinishing());

        // Back still returns RESULT_OK, carrying the unchanged info, so the caller keeps the old
        // bulletin.
        click(bulletin, com.lexianggo.waimaibiz.R.id.title_back);
        assertEquals(Activity.RESULT_OK, shadowOf(bulletin).getResultCode());
        assertEquals(SEED_INFO, shadowOf(bulletin).getResultIntent().getStringExtra("info"));
    }

    @Test
    public void albumMenuOpensBothAlbums() {
        AlbumManagerActivity album = Robolectric.buildActivity(AlbumManagerActivity.class).setup().get();
        // Both rows open EviAlbumActivity and differ only by type: "1" for one album, "2" for the
        // product album.
        assertEquals("1", opened(album, R.id.ll_evi_album, EviAlbumActivity.class).getStringExtra("type"));
        assertEquals("2", opened(album, R.id.ll_product_album, EviAlbumActivity.class).getStringExtra("type"));
    }

    @Test
    public void printerCountIsKeptWithinOneToNinetyNine() {
        BluPrintSetActivity printer = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        assertEquals("1", count(printer));
        click(printer, R.id.printer_sub);
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count(printer));
        click(printer, R.id.printer_add);
        assertEquals(2, (int) Hawk.get("print_num", 0));
        assertEquals("2", count(Robolectric.buildActivity(BluPrintSetActivity.class).setup().get()));

        Hawk.put("print_num", 99);
        printer = Robolectric.buildActivity(BluPrintSetActivity.class).setup().get();
        click(printer, R.id.printer_add);
        assertEquals("不能再加啦", ShadowToast.getTextOfLatestToast());
        assertEquals("99", count(printer));
        click(printer, R.id.printer_sub);
        assertEquals(98, (int) Hawk.get("print_num", 0));
    }

    private static ShopSettingActivity settings(String phone, String push) throws Exception {
        logIn(phone);
        ShopSettingActivity settings = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TextView tvPush = settings.findViewById(R.id.tv_push);
        until(() -> push.equals(tvPush.getText().toString()));
        return settings;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks only what its own
     * click started. The class is compared by name.
     */
    private static Intent opened(Activity from, int row, Class<?> screen) {
        click(from, row);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String count(BluPrintSetActivity printer) {
        return ((TextView) printer.findViewById(R.id.printer_num)).getText().toString();
    }
}
