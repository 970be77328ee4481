package fm.qingting.customize.samsung.base.http;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.http.interceptor.SignInterceptor;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.utils.XmlStore;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: every API request passes SignInterceptor. The API's base URL is the
 * XmlStore setting KEY_BASE_URL, by default the string resource api_base_url.
 */
public class ApiClient {
    public static final String KEY_BASE_URL = "api_base_url";

    private static OkHttpClient sClient;

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor(App.getApp()))
                    .build();
        }
        return sClient;
    }

    public static String getBaseUrl() {
        String url = XmlStore.open(App.getApp()).get(KEY_BASE_URL, App.getApp().getString(R.string.api_base_url));
        return url.endsWith("/") ? url : url + "/";
    }
}
