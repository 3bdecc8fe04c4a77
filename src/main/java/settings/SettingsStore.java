package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's saved settings: the preferences that hold them, and the language read from them. */
public final class SettingsStore {
    /** The label of the saved language. */
    public final String language;

    public SettingsStore(String language) {
        this.language = language;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
