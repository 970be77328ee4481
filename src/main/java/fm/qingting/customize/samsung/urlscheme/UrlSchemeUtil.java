/*
 * Routes deep-link and web urls to in-app navigation: a single shared instance, created by init,
 * matches a parsed url against the patterns in SchemeConst and calls AppNavUtil with the chosen
 * NavController, or tells the registered tab listeners to switch tabs. The analysisPath overloads
 * all end in the four-argument form, which needs either a NavController or a view from which one
 * can be found. The listeners must be set through the setters before a mainTab or rankinglist link
 * arrives, otherwise those links do nothing.
 */
package fm.qingting.customize.samsung.urlscheme;

import static fm.qingting.customize.samsung.urlscheme.SchemeConst.*;

import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;

import java.util.List;

/**
 * scheme跳转
 */
public class UrlSchemeUtil {

    private final String TAG = "UrlSchemeUtil";
    /**
     * Built once in the constructor; maps host plus path to the codes switched on in analysisPath,
     * and returns NO_MATCH for anything else.
     */
    private final UriMatcher uriMatcher;
    private static UrlSchemeUtil instance;
    private OnMainTabChange mMainChangeListener;
    private OnHomeTabChange mHomeChangeListener;

    private UrlSchemeUtil() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(HOST, PATH_CHANNELS, PATH_CHANNELS_CODE);
        uriMatcher.addURI(HOST, PATH_RADIO, PATH_RADIO_CODE);
        uriMatcher.addURI(HOST, PATH_CHANNELS_PROGRAMS, PATH_CHANNELS_PROGRAMS_CODE);
        uriMatcher.addURI(HOST, PATH_MAINTAB, PATH_MAINTAB_CODE);
        uriMatcher.addURI(HOST, PATH_CHANNELS_CATEGORIES, PATH_CHANNELS_CATEGORIES_CODE);
        uriMatcher.addURI(HOST, PATH_RADIO_CATEGORIES, PATH_RADIO_CATEGORIES_CODE);
        uriMatcher.addURI(HOST, PATH_RANKINGLIST, PATH_RANKINGLIST_CODE);

        uriMatcher.addURI(HOST, PATH_H5, PATH_H5_CODE);
    }

    /**
     * Lazily creates the one instance; synchronized so that concurrent first calls do not build
     * two, and the listeners stored on it are shared by every caller.
     */
    public static synchronized UrlSchemeUtil init() {
        if (instance == null) {
            instance = new UrlSchemeUtil();
        }
        return instance;
    }

    /**
     * 用于完整的scheme url跳转
     *
     * @param url
     * @param view
     */
    public void analysisPath(String url, View view) {
        analysisPath("", url, view);
    }

    /**
     * @param title
     * @param url
     * @param view
     */
    public void analysisPath(String title, String url, View view) {
        analysisPath(title, url, view, null);
    }

    /**
     * 在没有view的情况
     *
     * @param title
     * @param url
     * @param navController
     */
    public void analysisPath(String title, String url, NavController navController) {
        // The view is null on this path, so navController must not be null.
        analysisPath(title, url, null, navController);
    }

    public void analysisPath(String title, String url, View view, NavController navController) {
        Logger.d(TAG + "analysisPath<>" + url);
        if (TextUtils.isEmpty(url)) return;
        NavController targetNavController = navController;
        // Resolved before the url is inspected, so even a url that later proves unmatched needs a
        // usable controller source.
        if (targetNavController == null) targetNavController = Navigation.findNavController(view);

        Uri uri;
        // Any url starting with "http", https included, skips matching and opens in the web view
        // with the given title.
        if (url.startsWith("https") || url.startsWith("http")) {
            AppNavUtil.actionToWebView(targetNavController, url, title);
            return;
        }
        if (!url.startsWith(SchemeConst.SCHEME)) return;

        uri = Uri.parse(url);

        int code = uriMatcher.match(uri);

        String location;
        switch (code){
            case PATH_CHANNELS_CODE:
                String channelsId = uri.getLastPathSegment();
                Logger.d(TAG + "<channelsId>" + channelsId);
                AppNavUtil.actionToChannelDetail(targetNavController, channelsId);
                break;
            case PATH_RADIO_CODE:
                String radioId = uri.getLastPathSegment();
                Logger.d(TAG + "<radioId>" + radioId);
                AppNavUtil.actionToBroadcastPlay(targetNavController, radioId);
                break;
            case PATH_CHANNELS_PROGRAMS_CODE:
                List<String> pathSegments = uri.getPathSegments();
                // For channels/42/programs/7 the segments are [channels, 42, programs, 7], so
                // indexes 1 and 3 give the channel and program ids, converted to int.
                if (pathSegments != null && pathSegments.size() >= 4) {
                    String channelsId_play = pathSegments.get(1);
                    String programId_play = pathSegments.get(3);
                    Logger.d(TAG + "<channelsId_play>" + channelsId_play + "<programId_play>" + programId_play);
                    AppNavUtil.actionToAlbumPlay(targetNavController, MathUtil.string2Int(channelsId_play), MathUtil.string2Int(programId_play));
                }
                break;
            case PATH_MAINTAB_CODE:
                String mainTabId = uri.getLastPathSegment();
                Logger.d(TAG + "<mainTabId>" + mainTabId);
                // Selects bottom tab 0 first, then passes the raw tab id to the home listener; an
                // unset listener skips its step.
                if (mMainChangeListener != null)
                    mMainChangeListener.changeBottomSelect(0);
                if (mHomeChangeListener != null)
                    mHomeChangeListener.tabId(mainTabId);
                break;
            case PATH_CHANNELS_CATEGORIES_CODE:

                String channelsCategoryId = uri.getLastPathSegment();
                // The optional attrs query is passed through as the list filter, and is null when
                // absent.
                String channelsCategorySearch = uri.getQueryParameter("attrs");
                Logger.d(TAG + "<channelsCategoryId>" + channelsCategoryId);
                AppNavUtil.actionToChannelList(targetNavController, title, channelsCategoryId, channelsCategorySearch);
                break;
            case PATH_RADIO_CATEGORIES_CODE:
                String radioCategoryId = uri.getLastPathSegment();
                Logger.d(TAG + "<radioCategoryId>" + radioCategoryId);
                AppNavUtil.actionToRadioList(targetNavController, title, radioCategoryId);
                break;
            case PATH_RANKINGLIST_CODE:
                // Bottom tab 1; nothing happens without a main-tab listener.
                if (mMainChangeListener != null)
                    mMainChangeListener.changeBottomSelect(1);
                break;
            case PATH_H5_CODE:
                location = uri.getQueryParameter("location");
                String h5Title = uri.getQueryParameter("title");
                // location is opened only when its own scheme is http or https.
                if (!TextUtils.isEmpty(location) && isWebUrl(location))
                    AppNavUtil.actionToWebView(targetNavController, location, h5Title);
                break;
        }
    }

    private static boolean isWebUrl(String location) {
        String scheme = Uri.parse(location.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public void setOnMainTabChangeListener(OnMainTabChange mainChangeListener) {
        mMainChangeListener = mainChangeListener;
    }

    public void setOnHomeTabChangeListener(OnHomeTabChange homeChangeListener) {
        mHomeChangeListener = homeChangeListener;
    }

    public interface OnMainTabChange {
        void changeBottomSelect(int mainTab);
    }

    public interface OnHomeTabChange {
        void tabId(String tabId);
    }
}
