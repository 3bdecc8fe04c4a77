/*
 * Applies the saved language before the activity's resources load, and recreates the activity when
 * that choice changes. onCreate registers for preference changes and onDestroy unregisters, so
 * only a live activity reacts to them.
 */
package com.github.evlerex.mafia;

import java.util.Locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.NavUtils;

/** Hosts the navigation graph, in the saved language; a newly saved language recreates it. */
public final class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    protected void attachBaseContext(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // The locale has to be set before super receives the context, because every resource read
        // later comes from this wrapped context. savedLanguage falls back to English when no code
        // or an unknown code is saved.
        configuration.setLocale(new Locale(NavUtils.savedLanguage(NavUtils.getPreferences(base)).code));
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavUtils.getPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        NavUtils.getPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the language key triggers recreate, and the new instance runs attachBaseContext
        // again, which picks up the new locale.
        if ("AppLanguage".equals(key)) {
            recreate();
        }
    }
}
