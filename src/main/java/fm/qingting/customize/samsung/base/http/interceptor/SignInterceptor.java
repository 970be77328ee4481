/*
 * Adds device, app and user headers to each outgoing OkHttp request and then passes it down the
 * chain. The device id comes from QTSDK, and the OS release and model come from Build. The access
 * token and user id come from the UserTokenUtil singleton and are added only when non-empty, so a
 * request without a signed-in user has neither header.
 */
package fm.qingting.customize.samsung.base.http.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import fm.qingting.customize.samsung.base.utils.UserTokenUtil;
import fm.qingting.qtsdk.QTSDK;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Context mContext;

    public SignInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // newBuilder starts from a copy of the request. addHeader appends, so a header the caller
        // already set would then appear twice.
        Request.Builder builder = request.newBuilder();

        builder.addHeader("QT-Device-Id", QTSDK.getDeviceId());
        builder.addHeader("QT-Device-OS", "Android");
        builder.addHeader("QT-Device-OS-Version", Build.VERSION.RELEASE);
        builder.addHeader("QT-App-Version", "1.2.4");
        builder.addHeader("QT-Device-Model", Build.MODEL);

        if (!TextUtils.isEmpty(UserTokenUtil.instance().getAccess_token())) {
            builder.addHeader("QT-Access-Token", UserTokenUtil.instance().getAccess_token());
        }
        if (!TextUtils.isEmpty(UserTokenUtil.instance().getUser_id())) {
            builder.addHeader("QT-User-Id", UserTokenUtil.instance().getUser_id());
        }

        request = builder.build();

        // Hands the rebuilt request to the next interceptor, or to the network call, and returns
        // that response as is.
        return chain.proceed(request);
    }

    private String getNonce() {
        return (int) (Math.random() * 10000) + "";
    }

}
