/*
 * Each method here is one route. It fills a new Bundle with the keys its destination reads and
 * navigates there through the given NavController, so it adds to that controller's back stack. The
 * keys and their types must match what the destination expects. Null strings are stored as given.
 */
package fm.qingting.customize.samsung;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * The screens that links route to, each a destination of the navigation graph.
 */
public class AppNavUtil {

    public static void actionToWebView(NavController navController, String url, String title) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        navController.navigate(R.id.webview, args);
    }

    public static void actionToChannelDetail(NavController navController, String channelId) {
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        navController.navigate(R.id.channelDetail, args);
    }

    public static void actionToBroadcastPlay(NavController navController, String radioId) {
        Bundle args = new Bundle();
        args.putString("radioId", radioId);
        navController.navigate(R.id.radioPlay, args);
    }

    /**
     * Both ids are ints here, unlike the String channelId put by actionToChannelDetail. A
     * destination must read each key with the type that was put.
     */
    public static void actionToAlbumPlay(NavController navController, int channelId, int programId) {
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        args.putInt("programId", programId);
        navController.navigate(R.id.albumPlay, args);
    }

    /**
     * All three values are passed through unchanged. Building or parsing attrs is left to the
     * caller and the channel list.
     */
    public static void actionToChannelList(NavController navController, String title, String categoryId, String attrs) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("categoryId", categoryId);
        args.putString("attrs", attrs);
        navController.navigate(R.id.channelList, args);
    }

    public static void actionToRadioList(NavController navController, String title, String categoryId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("categoryId", categoryId);
        navController.navigate(R.id.radioList, args);
    }
}
