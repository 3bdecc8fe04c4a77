package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that hold the app's saved settings. */
public final class SettingsStore {
    public static SharedPreferences getPreferences(Context context) {
        // The name "settings" with MODE_PRIVATE keeps this file readable only by this app.
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
