/*
 * Robolectric tests of the mine tab and the screens it opens. They cover the kept user id, the
 * service toast, the help list that expands and collapses answers, and cache clearing in settings
 * behind a confirm dialog. They also cover the about page with its agreement pages, and
 * WebViewActivity's title, share button, progress bar and file chooser.
 */
package com.solvato.kuaijuwu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvato.kuaijuwu.activity.AboutAppActivity;
import com.solvato.kuaijuwu.activity.HelpCenterActivity;
import com.solvato.kuaijuwu.activity.SettingActivity;
import com.solvato.kuaijuwu.util.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MinePagesTest extends AppTestSupport {

    private MainActivity main;

    /**
     * Starts MainActivity and taps the mine tab, waiting out the click filter first.
     */
    private MainActivity openMine() {
        main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.mTvMine));
        return main;
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A WebViewActivity intent for a local page; tests add title, from and share extras as they
     * need them.
     */
    private static Intent webPage() {
        return new Intent(MyApplication.getInstance(), WebViewActivity.class).putExtra("url", "http://localhost/page.html");
    }

    private void assertBackCloses(android.app.Activity page) {
        // The back icon only has to call finish; isFinishing is true before any destroy happens.
        tapNow(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void userIdIsMadeOnceAndKept() {
        String id = text(openMine(), R.id.mTvId);
        // The id is six digits with no leading zero, after the ID: prefix.
        assertTrue(id, id.matches("ID:[1-9]\\d{5}"));
        // A second MainActivity shows the same id, so the id is stored rather than made anew for
        // each screen.
        assertEquals(id, text(start(MainActivity.class, null), R.id.mTvId));
    }

    @Test
    public void serviceRowShowsTheContact() {
        tap(openMine().findViewById(R.id.mLlService));
        assertEquals("请联系QQ:10001000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpRowOpensQuestionsThatShowAndHideTheirAnswers() {
        tap(openMine().findViewById(R.id.mLlHelp));
        HelpCenterActivity help = startNext(main, HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_question);
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 1 is used so that row 0 can show that only the tapped answer opens.
        View row = list.getChildAt(1);
        assertEquals("剧集缺失/顺序错乱/音画不同频怎么办？", ((TextView) row.findViewById(R.id.mTvQuestion)).getText());
        tapNow(row);
        // Lets delayed main-looper work of up to one second finish before the row is read again.
        wait(1000);
        // The row is fetched again because the list may have rebound its children.
        View answer = list.getChildAt(1).findViewById(R.id.mTvAnswer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(((TextView) answer).getText().toString().startsWith("1. 请您先检查"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.mTvAnswer).getVisibility());
        tapNow(list.getChildAt(1));
        wait(1000);
        // A second tap on the same row hides its answer.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.mTvAnswer).getVisibility());
        assertBackCloses(help);
    }

    @Test
    public void settingRowClearsTheCacheOnlyOnConfirm() throws IOException {
        // 2048 bytes is 2048 / 1024 = 2.00 in KB, which is the label the page must show.
        File cached = new File(MyApplication.getInstance().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        tap(openMine().findViewById(R.id.mLlSetting));
        SettingActivity setting = startNext(main, SettingActivity.class);
        assertEquals("2.00KB", text(setting, R.id.mTvCache));

        tap(setting.findViewById(R.id.mLlClearCache));
        // getLatestDialog returns the dialog shown by the last tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清理缓存？", ((TextView) dialog.findViewById(R.id.tv_message)).getText());
        tapNow(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and leaves the file in place.
        assertTrue(cached.exists());

        // A fresh tap past the click filter opens the dialog again, and this time confirm deletes
        // the file.
        tap(setting.findViewById(R.id.mLlClearCache));
        tapNow(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(cached.exists());
        // An empty cache is under 1024 bytes, so it reads 0B.
        assertEquals("0B", text(setting, R.id.mTvCache));
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertBackCloses(setting);
    }

    @Test
    public void aboutRowShowsTheVersionAndOpensTheAgreements() {
        tap(openMine().findViewById(R.id.mTvAboutApp));
        AboutAppActivity about = startNext(main, AboutAppActivity.class);
        // The version label shows 1.0.0, the same value that the network setup sends as version.
        assertEquals("1.0.0", text(about, R.id.mTvVersion));

        tap(about.findViewById(R.id.mTvUpdate));
        assertEquals("已是最新版本哦~", ShadowToast.getTextOfLatestToast());
        tap(about.findViewById(R.id.mTvPrivate));
        // Each agreement link opens a WebViewActivity; startNext takes the intent that about
        // fired, and the shadow reports the URL its WebView loaded.
        WebViewActivity privacy = startNext(about, WebViewActivity.class);
        assertEquals("http://www.drama-app.example/duanju/private.html ",
                shadowOf((WebView) privacy.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        // The about page is still open, so it can be tapped again for the second agreement.
        tap(about.findViewById(R.id.mTvUser));
        WebViewActivity user = startNext(about, WebViewActivity.class);
        assertEquals("http://www.drama-app.example/duanju/protocol.html",
                shadowOf((WebView) user.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        assertBackCloses(about);
    }

    @Test
    public void webPageShowsTitleShareAndProgress() {
        // from is 2 here, the case in which the share icon shows; the plain page without it hides
        // the icon.
        WebViewActivity page = start(WebViewActivity.class, webPage().putExtra("title", "活动").putExtra("from", 2));
        WebView web = page.findViewById(R.id.wv_web_view);
        assertEquals("http://localhost/page.html", shadowOf(web).getLastLoadedUrl());
        // Mixed content is never allowed, so an HTTPS page cannot load plain HTTP parts.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals("活动", text(page, R.id.tv_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_share).getVisibility());
        View progress = page.findViewById(R.id.progressBar1);
        // The client's callbacks are driven by hand, because Robolectric's WebView loads nothing
        // on its own.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://localhost/page.html", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://localhost/page.html");
        assertEquals(View.GONE, progress.getVisibility());
        assertBackCloses(page);

        WebViewActivity plain = start(WebViewActivity.class, webPage());
        assertEquals(View.GONE, plain.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void fileChooserHandsThePickedFileToThePage() {
        WebViewActivity page = start(WebViewActivity.class, webPage());
        WebView web = page.findViewById(R.id.wv_web_view);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Minimal parameters for a single image pick; createIntent gives a GET_CONTENT intent for
        // images.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"image/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            }
        };
        // Each callback delivery is appended, so the list size counts the calls and a null element
        // marks a cancelled pick.
        List<Uri[]> received = new ArrayList<>();
        Uri file = Uri.parse("content://media/external/images/media/7");

        // Returning true means the page took the request and launched a picker.
        assertTrue(chrome.onShowFileChooser(web, received::add, params));
        // Feeds the launched picker an OK result carrying one file, which must reach the callback
        // as a one-element array.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, received.get(0));

        assertTrue(chrome.onShowFileChooser(web, received::add, params));
        // A cancelled pick still answers the callback, with null.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        assertNull(received.get(1));

        // From here on, Robolectric throws ActivityNotFoundException from startActivity when no
        // activity resolves the intent, as on a device with no picker.
        shadowOf(MyApplication.getInstance()).checkActivities(true);
        // With no picker available, the page returns false, shows a toast and never calls the
        // callback.
        assertFalse(chrome.onShowFileChooser(web, received::add, params));
        idle();
        assertEquals("Cannot Open File Chooser", ShadowToast.getTextOfLatestToast());
        assertEquals(2, received.size());
    }

    @Test
    public void shareButtonSharesTheTitleAndText() {
        // from 2 shows the share icon, and stitle and scontent become the shared subject and text.
        WebViewActivity page = start(WebViewActivity.class, webPage().putExtra("from", 2)
                .putExtra("stitle", "好剧推荐").putExtra("scontent", "快来看这部短剧"));
        tapNow(page.findViewById(R.id.iv_share));
        // The share goes through a system chooser that wraps a plain-text SEND intent.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("好剧推荐", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("快来看这部短剧", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
