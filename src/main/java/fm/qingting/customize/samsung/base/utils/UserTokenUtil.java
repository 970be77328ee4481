/*
 * Keeps the signed-in user's token, id and nickname in XmlStore under three keys. The store is
 * opened on every call, so nothing is cached here, and a key never written reads as an empty
 * string.
 */
package fm.qingting.customize.samsung.base.utils;

import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.utils.XmlStore;

/**
 * The signed-in user's access token, id and nickname, kept in XmlStore; empty when signed out.
 */
public class UserTokenUtil {
    private static final String KEY_ACCESS_TOKEN = "user_access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NICK_NAME = "user_nick_name";

    /**
     * One shared instance; the class keeps no state of its own.
     */
    private static final UserTokenUtil sInstance = new UserTokenUtil();

    public static UserTokenUtil instance() {
        return sInstance;
    }

    public String getAccess_token() {
        return XmlStore.open(App.getApp()).get(KEY_ACCESS_TOKEN, "");
    }

    public String getUser_id() {
        return XmlStore.open(App.getApp()).get(KEY_USER_ID, "");
    }

    public String getNick_name() {
        return XmlStore.open(App.getApp()).get(KEY_NICK_NAME, "");
    }

    public void setNick_name(String nickName) {
        XmlStore.open(App.getApp()).set(KEY_NICK_NAME, nickName);
    }

    /**
     * Writes the token and the id but not the nickname, which setNick_name sets separately.
     */
    public void save(String accessToken, String userId) {
        XmlStore store = XmlStore.open(App.getApp());
        store.set(KEY_ACCESS_TOKEN, accessToken);
        store.set(KEY_USER_ID, userId);
    }
}
