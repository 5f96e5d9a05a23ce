/*
 * Application class that stores a static instance and runs main-process setup in onCreate. It
 * delays SDK, network and crash-report setup until initAllSdks runs. initAllSdks is guarded by a
 * flag in ApiConfig. It starts ThirdPartySdk, whose callback starts DPSdk. It then sets up OkGo
 * and Bugly right away, without waiting for that callback. DPSdk's init listener writes its result
 * into dpSdkInitSuccess and posts a TabEvent on the default EventBus when it succeeds.
 */
package com.solvato.kuaijuwu;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.solvato.kuaijuwu.sdk.ThirdPartySdk;
import com.solvato.kuaijuwu.model.TabEvent;
import com.solvato.kuaijuwu.util.ActivityLifecycleTracker;
import com.solvato.kuaijuwu.util.ApiConfig;
import com.solvato.kuaijuwu.util.AppVersionUtil;
import com.solvato.kuaijuwu.util.PrefsHelper;
import com.solvato.kuaijuwu.util.ProcessUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Stays false until DPSdk's listener reports; a failed init also writes false.
     */
    public static boolean dpSdkInitSuccess = false;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    public void initNetwork() {
        // These parameters are added to every OkGo request: app id 202, platform 2 and the current
        // version name.
        HttpParams commonParams = new HttpParams();
        commonParams.put("appid", 202);
        commonParams.put("platform", 2);
        commonParams.put("version", AppVersionUtil.getVersionName());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // Each of the read, write and connect timeouts is 60000 ms, that is 60 s.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // NO_PROXY makes requests ignore any proxy set on the device.
        builder.proxy(Proxy.NO_PROXY);

        // Cookies are kept in SPCookieStore, backed by SharedPreferences, so they survive app
        // restarts.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));

        OkGo okGo = OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setCacheTime(-1L);
        // A failed request is retried up to 3 more times.
        okGo.setRetryCount(3);
        okGo.addCommonParams(commonParams);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance works for the rest of startup.
        instance = this;

        String processId = ProcessUtil.getProcessName(this);
        // Only the main process, whose name equals the package name, sets up preferences and
        // lifecycle tracking; other processes skip both.
        if (TextUtils.equals(processId, getPackageName())) {

            PrefsHelper.getInstance().setContext(instance);
            ActivityLifecycleTracker.register(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // From Android P on, processes may not share one WebView data directory, so each
                // process uses its own name as a suffix. The call throws if WebView is already in
                // use in this process, and the catch absorbs that.
                WebView.setDataDirectorySuffix(processId);
            } catch (Throwable ex) {
            }
        }
    }

    public void initAllSdks() {
        // Run the SDK setup only once
        if (ApiConfig.sdksInitialized) {
            return;
        }
        // The flag is set before any setup, so a second call returns at once even if a later step
        // throws.
        ApiConfig.sdksInitialized = true;

        // DPSdk starts only from this callback, after ThirdPartySdk finishes. The lambda returns
        // null to satisfy the callback's return type.
        ThirdPartySdk.INSTANCE.init(this, "YOUR_APP_ID", () -> {
            startDpSdk();
            return null;
        });

        initNetwork();

        initCrashReport();

    }

    private void initDpSdk(MyApplication application) {
        DPSdk.init(application, "SDK_Setting_5175152.json", new DPSdkConfig.Builder()
                .debug(true)
                .disableABTest(false)
                .newUser(false)
                .aliveSeconds(0)
                .needInitAppLog(false)
                .initListener(new DPSdkConfig.InitListener() {
                    @Override
                    public void onInitComplete(boolean success, String msg) {
                        // The result is stored either way; the TabEvent is posted only on success.
                        dpSdkInitSuccess = success;
                        if (success) {
                            EventBus.getDefault().post(new TabEvent());
                        }
                    }
                })
                .build());

    }

    private void startDpSdk() {
        initDpSdk(this);
    }

    private void initCrashReport() {
        // Reports carry this app's version name and package name.
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(getApplicationContext());
        userStrategy.setAppVersion(AppVersionUtil.getVersionName());
        userStrategy.setAppPackageName(getApplicationContext().getPackageName());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, userStrategy);
    }

}
