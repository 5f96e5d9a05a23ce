// Stand-in for the short-drama content SDK (not served): init reads and checks the settings file in
// the app's assets; the widgets it makes are plain fragments that say which widget they are.
package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DPSdk {

    private static IDPWidgetFactory factory;

    private DPSdk() {
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        try (InputStream in = context.getAssets().open(settingsFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The parsed JSON is thrown away, so only whether the file parses is checked, whereas
            // the real SDK takes its settings from this file.
            new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            config.initListener.onInitComplete(false, "settings file " + settingsFile + ": " + e);
            return;
        }
        factory = new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return widget(params.describe());
            }

            @Override
            public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
                return widget(params.describe());
            }
        };
        config.initListener.onInitComplete(true, "init success");
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }

    private static IDPWidget widget(String label) {
        DPWidgetFragment fragment = DPWidgetFragment.create(label);
        return () -> fragment;
    }
}
