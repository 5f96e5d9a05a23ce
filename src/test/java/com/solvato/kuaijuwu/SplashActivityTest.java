/*
 * Robolectric tests of the launch screen and the SDK setup. On first launch the privacy agreement
 * shows; agreeing stores the choice, sets up the SDKs and opens MainActivity after a delay, while
 * declining only finishes. Later launches skip the dialog, and a repeated setup call changes
 * nothing while the OkGo client keeps its settings.
 */
package com.solvato.kuaijuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.solvato.kuaijuwu.dialog.ProtocolDialog;
import com.solvato.kuaijuwu.model.TabEvent;
import com.solvato.kuaijuwu.util.ActivityRegistry;
import com.solvato.kuaijuwu.util.PrefsHelper;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.Proxy;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    /**
     * Counts the TabEvents delivered while the test is registered with EventBus.
     */
    private int tabEvents;

    @Subscribe
    public void onTabEvent(TabEvent event) {
        tabEvents++;
    }

    /**
     * The app as the launcher starts it: the manifest's launch intent, resolved by the package
     * manager.
     */
    private SplashActivity launch() throws Exception {
        // Going through the launcher intent tests the manifest's launcher entry; asSubclass throws
        // if that class is not a SplashActivity.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (SplashActivity) start(Class.forName(launch.getComponent().getClassName())
                .asSubclass(SplashActivity.class), launch);
    }

    /**
     * Collects every TextView's text depth first, each in brackets, for the diagnostic print; a
     * TextView subclass such as a Button counts as a leaf.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void firstLaunchShowsTheAgreementThatBackDoesNotClose() throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Prints what was launched and shown, to help when reading a failure.
        System.out.println("Started " + splash.getClass().getName() + " with " + splash.getApplication().getClass().getName()
                + "; showing " + dialog.getClass().getSimpleName() + ": " + texts(dialog.getWindow().getDecorView()));

        assertTrue(dialog instanceof ProtocolDialog);
        // onBackPressed is called on the dialog itself, and the dialog must stay showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The launched splash is registered under its simple name.
        assertSame(splash, ActivityRegistry.getInstance().getActivity("SplashActivity"));
    }

    @Test
    public void agreeSavesTheChoiceSetsUpTheSdksAndOpensMainLater() throws Exception {
        // Registered before launch so that a TabEvent posted during setup is counted, and
        // unregistered in finally so that no later test delivers events here.
        EventBus.getDefault().register(this);
        try {
            SplashActivity splash = launch();
            tapNow(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));

            // Agreeing stores AGREE_PRIVATE as true and runs the SDK setup, which posts one
            // TabEvent.
            assertTrue(PrefsHelper.getInstance().getBoolean("AGREE_PRIVATE", false));
            assertTrue(MyApplication.dpSdkInitSuccess);
            assertEquals(1, tabEvents);
            // peek leaves the queue intact, and nothing has been started yet before the delay.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            // After 500 ms of looper time MainActivity is started, and the splash finishes and
            // leaves the registry.
            wait(500);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            assertNull(ActivityRegistry.getInstance().getActivity("SplashActivity"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void declineFinishesWithoutSdkSetUp() throws Exception {
        SplashActivity splash = launch();
        // Declining finishes at once, without SDK setup or a stored choice.
        tapNow(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree));

        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.dpSdkInitSuccess);
        assertFalse(PrefsHelper.getInstance().getBoolean("AGREE_PRIVATE", false));
        // Even after the delay no activity is started.
        wait(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // A stored agreement makes the launch skip the dialog and set up the SDKs directly.
        PrefsHelper.getInstance().putBoolean("AGREE_PRIVATE", true);
        SplashActivity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(MyApplication.dpSdkInitSuccess);
        wait(500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sdkSetUpRunsOnceWithTheNetworkClient() {
        EventBus.getDefault().register(this);
        try {
            MyApplication.getInstance().initAllSdks();
            MyApplication.dpSdkInitSuccess = false;
            // This call finds the setup already done through a flag other than dpSdkInitSuccess,
            // which the test just cleared, so no second TabEvent arrives and the flag stays false.
            MyApplication.getInstance().initAllSdks();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, tabEvents);
        assertFalse(MyApplication.dpSdkInitSuccess);

        // The shared OkGo client has 60 s timeouts, no proxy, a logging interceptor first and a
        // cookie jar.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        assertEquals(60000, client.readTimeoutMillis());
        assertEquals(60000, client.writeTimeoutMillis());
        assertEquals(60000, client.connectTimeoutMillis());
        assertSame(Proxy.NO_PROXY, client.proxy());
        assertTrue(client.interceptors().get(0) instanceof HttpLoggingInterceptor);
        assertTrue(client.cookieJar() instanceof CookieJarImpl);
        // Common URL parameters that OkGo adds to every request.
        Map<String, String> params = OkGo.getInstance().getCommonParams().urlParamsMap;
        assertEquals("202", params.get("appid"));
        assertEquals("2", params.get("platform"));
        assertEquals("1.0.0", params.get("version"));
    }
}
