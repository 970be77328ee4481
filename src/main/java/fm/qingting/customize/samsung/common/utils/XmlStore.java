/*
 * Reads and writes settings in a private SharedPreferences file named "qt_store", and each open()
 * call wraps it in a new XmlStore. get chooses the typed getter from the runtime type of the
 * default it is given, and set chooses the typed putter from the value's type. A null value
 * removes the key, and any type other than the four number and boolean kinds is stored as its
 * toString() text. A key should be read with the same type it was written with, because
 * SharedPreferences throws ClassCastException when they differ.
 */
package fm.qingting.customize.samsung.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings in SharedPreferences; a value's type is the type of the default it is read with.
 */
public class XmlStore {

    private final SharedPreferences mPreferences;

    private XmlStore(Context context) {
        mPreferences = context.getSharedPreferences("qt_store", Context.MODE_PRIVATE);
    }

    public static XmlStore open(Context context) {
        return new XmlStore(context);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        // Returning early on a missing key means the 0, false and null fallbacks below are never
        // returned for a key that is absent. A null or String default falls through to the string
        // getter.
        if (!mPreferences.contains(key)) return defaultValue;
        if (defaultValue instanceof Boolean) return (T) (Boolean) mPreferences.getBoolean(key, false);
        if (defaultValue instanceof Integer) return (T) (Integer) mPreferences.getInt(key, 0);
        if (defaultValue instanceof Long) return (T) (Long) mPreferences.getLong(key, 0L);
        if (defaultValue instanceof Float) return (T) (Float) mPreferences.getFloat(key, 0f);
        return (T) mPreferences.getString(key, null);
    }

    public void set(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        // apply() updates the in-memory values at once, so a following get sees the change, and it
        // writes to disk in the background.
        editor.apply();
    }
}
