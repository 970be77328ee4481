package fm.qingting.customize.samsung.mine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.common.App;
import fm.qingting.customize.samsung.common.utils.XmlStore;
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener;

/**
 * The listen history: the programs the player plays, newest first, kept in XmlStore as a JSON
 * array of {id, title}. A program played again moves to the top.
 */
public class ListenHistory extends PlaybackListener {
    private static final String KEY_HISTORY = "listen_history";

    /** Registered with PlayKT once, at app start. */
    public static final ListenHistory LISTENER = new ListenHistory();

    @Override
    public void onProgramChanged(ProgramData programData) {
        JSONArray updated = new JSONArray();
        try {
            updated.put(new JSONObject().put("id", programData.id).put("title", programData.getTitle()));
            JSONArray history = load();
            remove(history, programData.id);
            for (int i = 0; i < history.length(); i++) {
                updated.put(history.get(i));
            }
        } catch (JSONException e) {
            // what is stored cannot be read: the history starts again from this program
        }
        XmlStore.open(App.getApp()).set(KEY_HISTORY, updated.toString());
    }

    /** The entries, newest first. */
    public static JSONArray load() throws JSONException {
        return new JSONArray(XmlStore.open(App.getApp()).get(KEY_HISTORY, "[]"));
    }

    /** Removes the program with this id from the stored history. */
    public static void remove(int programId) throws JSONException {
        JSONArray history = load();
        remove(history, programId);
        XmlStore.open(App.getApp()).set(KEY_HISTORY, history.toString());
    }

    private static void remove(JSONArray history, int programId) throws JSONException {
        for (int i = history.length() - 1; i >= 0; i--) {
            if (history.getJSONObject(i).getInt("id") == programId) history.remove(i);
        }
    }
}
