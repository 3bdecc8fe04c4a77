package app.mafia.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import app.jvm.Intrinsics;
import model.Language;
import app.util.NavUtils;
import com.github.evlerex.mafia.view.SettingsFragment;
import java.util.Iterator;

/**
 * Listens for language selection changes in the spinner. When a language other than the
 * saved one is selected, saves it and resets the spinner selection.
 */
public final class LanguageSpinnerListener
        implements AdapterView.OnItemSelectedListener {

    public final SettingsFragment fragment;
    public final Spinner spinner;

    public LanguageSpinnerListener(SettingsFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(
            AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter("parent", parent);

        // Matching uses the displayed text, so a spinner entry has to equal a Language label
        // exactly.
        String selectedItem = parent.getItemAtPosition(position).toString();
        Iterator iter = Language.entries.iterator();

        Object element = null; // stays null when no label matches
        while (iter.hasNext()) {
            Object language = iter.next();
            if (((Language) language).label.equals(selectedItem)) {
                element = language;
                break;
            }
        }
        Language selectedLanguage = (Language) element;
        Fragment settings = this.fragment;
        Language currentSaved = NavUtils.savedLanguage(NavUtils.getPreferences(settings.requireContext()));
        // Reselecting the saved language gives null and skips the write. When no label matched,
        // selectedLanguage is null and so is the result, unless no language is saved yet.
        Language newLanguage =
                selectedLanguage != currentSaved
                        ? selectedLanguage
                        : null;
        if (newLanguage != null) {
            SharedPreferences.Editor editor = NavUtils.getPreferences(settings.requireContext()).edit();
            String code = newLanguage.code;
            // Reset to position 0 before the write, so that the screen built again in the new
            // language opens at its first item, that language. The pass this reset can fire still
            // sees the old language saved, so it writes nothing back.
            this.spinner.setSelection(0);
            // apply writes in the background, so a read right after may still see the old value
            // under "AppLanguage".
            editor.putString("AppLanguage", code);
            editor.apply();
        }
    }

    /**
     * An empty selection changes nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
