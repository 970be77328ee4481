// Stand-in for the content provider's client SDK, which is not to be had here: only the members
// that this app calls. The device id is the device's ANDROID_ID.
package fm.qingting.qtsdk;

import android.content.Context;
import android.provider.Settings;

public class QTSDK {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
