package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import model.Language;
import settings.SettingsStore;

/** The navigator of a screen, and the saved language ("AppLanguage" holds its code). */
public final class NavUtils {
    private NavUtils() {
    }

    public static NavController findNavigator(Fragment fragment) {
        // Throws when the fragment has no NavHostFragment above it.
        return NavHostFragment.findNavController(fragment);
    }

    public static SharedPreferences getPreferences(Context context) {
        return SettingsStore.getPreferences(context);
    }

    /** The saved language, English when none is saved. */
    public static Language savedLanguage(SharedPreferences preferences) {
        // English's code is the fallback both for a missing key and, below, for a code no language
        // has.
        String code = preferences.getString("AppLanguage", Language.ENGLISH.code);
        for (Language language : Language.entries) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        return Language.ENGLISH;
    }
}
