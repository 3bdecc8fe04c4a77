package i0;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import app.util.NavUtils;
import settings.SettingsStore;

/** Finds a view below a root, and reads the app's settings. */
public final class g_2 {
    private g_2() {
    }

    /** The first view with the id below one of root's children, or null. */
    public static View h(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static SettingsStore p(SharedPreferences preferences) {
        return new SettingsStore(NavUtils.savedLanguage(preferences).label);
    }

    public static SharedPreferences r(Context context) {
        return SettingsStore.getPreferences(context);
    }
}
