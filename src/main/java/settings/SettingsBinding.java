/*
 * Holds the settings screen's root layout and its spinner, both set once at construction and never
 * reassigned.
 */
package settings;

import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the settings screen. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final Spinner spinner;

    public SettingsBinding(ConstraintLayout root, Spinner spinner) {
        this.root = root;
        this.spinner = spinner;
    }
}
