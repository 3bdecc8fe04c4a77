/*
 * Checks that the language picked on the settings screen is saved and changes the app's text. The
 * test opens settings from the main toolbar menu, picks the second spinner item, and reads the
 * stored AppLanguage through SettingsStore's preferences. It then checks the activity held by the
 * same controller. Last, it checks a fresh activity built after the first is destroyed, which must
 * start in Russian from the saved choice alone.
 */
package com.github.evlerex.mafia;

import static com.github.evlerex.mafia.Screens.idle;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.github.evlerex.mafia.view.SettingsFragment;

import settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Item texts in adapter order, so the test can see which language is listed first.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(spinner.getAdapter().getItem(i).toString());
        }
        return items;
    }

    @Test
    public void theChosenLanguageIsSavedAndShown() {
        // The controller is kept so the activity can later be paused, stopped and destroyed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((MaterialToolbar) activity.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.menu_settings, 0);
        idle();
        assertEquals(SettingsFragment.class, Screens.current(activity).getClass());
        Spinner spinner = activity.findViewById(R.id.language_spinner);
        assertEquals(Arrays.asList("English", "Русский"), items(spinner));
        SharedPreferences preferences = SettingsStore.getPreferences(activity);
        // Robolectric starts each test with empty preferences, so no language is saved yet.
        assertEquals(null, preferences.getString("AppLanguage", null));

        spinner.setSelection(1);
        idle();
        assertEquals("ru", preferences.getString("AppLanguage", null));
        // Read again from the controller after the change, expecting the settings screen to stay
        // open with Russian now listed first.
        MainActivity recreated = controller.get();
        assertEquals(SettingsFragment.class, Screens.current(recreated).getClass());
        assertEquals(Arrays.asList("Русский", "English"), items(recreated.findViewById(R.id.language_spinner)));
        assertEquals("Настройки", ((MaterialToolbar) recreated.findViewById(R.id.settings_toolbar)).getTitle().toString());

        controller.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Ведущий Мафии", ((MaterialToolbar) again.findViewById(R.id.main_toolbar)).getTitle().toString());
        assertEquals("Имя игрока", ((EditText) again.findViewById(R.id.name_field)).getHint().toString());
    }
}
