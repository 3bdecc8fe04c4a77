/*
 * Builds a settings screen whose spinner lists the app's languages by label. onCreateView checks
 * for the spinner, app bar, toolbar and a text view, then keeps only the root and the spinner in a
 * SettingsBinding. onViewCreated reads the saved language from preferences through NavUtils and
 * collects the label of every Language entry, sorting them when there is more than one. It
 * combines the saved label with the remaining labels, fills an ArrayAdapter with the result and
 * hands selection changes to a LanguageSpinnerListener.
 */
package com.github.evlerex.mafia.view;

import app.mafia.ui.LanguageSpinnerListener;
import app.util.NavUtils;

import W0.b_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import h1.i_2;

import i0.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import settings.SettingsBinding;

import s1.f_2;

import model.Language;

public final class SettingsFragment extends Fragment {
    /**
     * Assigned in onCreateView; onViewCreated ends in throw null if it is still unset.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e("inflater", inflater);
        View root = inflater.inflate(2131427384, container, false);
        // id is updated before each lookup, so the exception names the first missing view; for
        // example, a missing toolbar leaves 2131231234.
        int id = 2131231026;

        Spinner spinner = (Spinner) g_2.h(root, 2131231026);
        if (spinner != null) {
            id = 2131231232;
            AppBarLayout appBarLayout = (AppBarLayout) g_2.h(root, 2131231232);
            if (appBarLayout != null) {
                id = 2131231234;
                MaterialToolbar toolbar = (MaterialToolbar) g_2.h(root, 2131231234);
                if (toolbar != null) {
                    id = 2131231301;
                    TextView textView = (TextView) g_2.h(root, 2131231301);
                    if (textView != null) {
                        // Only the root and the spinner go into the binding; the app bar, toolbar
                        // and text view are checked for presence only.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        binding = new SettingsBinding(constraintLayout, spinner);
                        f_2.d("getRoot(...)", constraintLayout);
                        return constraintLayout;
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.e("view", view);
        // codeOrDefault holds the saved language's label, the same field the spinner entries are
        // built from, so the filter below compares a label with a label.
        String codeOrDefault = NavUtils.savedLanguage(NavUtils.getPreferences(requireContext())).label;
        Iterable iterable = Language.entries;
        ArrayList arrayList = new ArrayList(i_2.m0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Language) it.next()).label);
        }

        Iterable iterable2;
        // Lists of zero or one label skip the array sort. Longer lists are sorted by Arrays.sort
        // in the natural String order, which is case-sensitive; for example, "Zulu" sorts before
        // "english".
        if (arrayList.size() <= 1) {
            iterable2 = h1.g_2.A0(arrayList);
        } else {
            Object[] array = arrayList.toArray(new Comparable[0]);
            f_2.e("<this>", (Comparable[]) array);
            if (((Object[]) array).length > 1) {
                Arrays.sort((Comparable[]) array);
            }
            f_2.e("<this>", array);
            Object[] objArr = array;
            iterable2 = Arrays.asList(objArr);
            f_2.d("asList(...)", iterable2);
        }

        // The current language comes first, followed by the others in sorted order.
        List others = b_2.J(codeOrDefault);
        ArrayList otherList = new ArrayList();
        // otherList keeps, in their sorted order, the labels for which f_2.a against codeOrDefault
        // is false.
        for (Object next : iterable2) {
            if (!f_2.a((String) next, codeOrDefault))
                otherList.add(next);
        }

        List plus = h1.g_2.w0(others, otherList);
        // The standard Android spinner item and dropdown layouts are used, backed by the combined
        // list plus.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, plus);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SettingsBinding settingsBinding = binding;
        if (settingsBinding == null) {
            f_2.i("binding");
            throw null;
        }
        Spinner spinner = (Spinner) settingsBinding.spinner;
        spinner.setAdapter(arrayAdapter);
        // The listener is set after the adapter. A Spinner reports its initial selection of
        // position 0 once laid out, so the listener receives the first entry of plus without any
        // user action.
        spinner.setOnItemSelectedListener(new LanguageSpinnerListener(this, spinner));
    }
}
