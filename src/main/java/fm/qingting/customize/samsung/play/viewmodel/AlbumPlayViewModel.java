/*
 * Loads an album and its program list from the content API for the play screen. load requests
 * channels/{id}, parses it, and only then requests channels/{id}/programs. Both calls go through
 * get, which runs on OkHttp's background threads and posts every result or failure to the main
 * thread, so callers can touch views directly in the callback.
 */
package fm.qingting.customize.samsung.play.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fm.qingting.customize.samsung.base.http.ApiClient;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.model.program.ProgramData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The album play screen's data: an album and its programs from the content API
 * (GET channels/{id} and channels/{id}/programs), delivered on the main thread.
 */
public class AlbumPlayViewModel {

    /**
     * Either method is called on the main thread; an HTTP, network or JSON failure in either
     * request ends in onFailed.
     */
    public interface LoadCallback {
        void onLoaded(BookDetail album, List<ProgramData> programs);

        void onFailed(Exception e);
    }

    /**
     * Runs on OkHttp's callback thread; a JSONException it throws is turned into onFailed.
     */
    private interface BodyHandler {
        void handle(String body) throws JSONException;
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Loads the album, then its programs; either failing ends in onFailed. */
    public void load(int channelId, LoadCallback callback) {
        // Both URLs are built from this one, so the programs URL is channels/{id}/programs.
        String url = ApiClient.getBaseUrl() + "channels/" + channelId;
        get(url, callback, albumBody -> {
            BookDetail album = parseAlbum(new JSONObject(albumBody));
            get(url + "/programs", callback, programsBody -> {
                List<ProgramData> programs = parsePrograms(new JSONArray(programsBody));
                // Posted so the callback runs on the main thread, not OkHttp's.
                mMainHandler.post(() -> callback.onLoaded(album, programs));
            });
        });
    }

    private void get(String url, LoadCallback callback, BodyHandler handler) {
        Request request = new Request.Builder().url(url).build();
        ApiClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mMainHandler.post(() -> callback.onFailed(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on every path, so the connection is returned.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException and goes to onFailed like a network
                    // error.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " from " + url);
                    handler.handle(body.string());
                } catch (IOException | JSONException e) {
                    mMainHandler.post(() -> callback.onFailed(e));
                }
            }
        });
    }

    private static BookDetail parseAlbum(JSONObject json) {
        BookDetail album = new BookDetail();
        // optInt gives 0 and optString gives null for a missing key, so absent fields never throw.
        album.setId(json.optInt("id"));
        album.setTitle(json.optString("title", null));
        album.setSmallThumbs(json.optString("smallThumbs", null));
        album.setLargeThumbs(json.optString("largeThumbs", null));
        album.setProgram_count(json.optInt("program_count"));
        return album;
    }

    private static List<ProgramData> parsePrograms(JSONArray array) throws JSONException {
        List<ProgramData> programs = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws for an element that is not an object, failing the whole load.
            JSONObject json = array.getJSONObject(i);
            ProgramData program = new ProgramData();
            program.id = json.optInt("id");
            program.setTitle(json.optString("title", null));
            program.setUrl(json.optString("url", null));
            // Stored as given; the fragment treats it as seconds.
            program.setDuration(json.optInt("duration"));
            // Positions are 1-based in response order; the fragment uses them to find programs by
            // page.
            program.setProgramOnListPosition(i + 1);
            programs.add(program);
        }
        return programs;
    }
}
