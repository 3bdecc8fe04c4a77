package com.github.evlerex.mafia;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.robolectric.shadows.ShadowDialog;

/** Helpers that drive the app's screens as a user would. */
final class Screens {
    private Screens() {
    }

    /** Lets the main thread and the background coroutines finish their work. */
    static void idle() {
        // Coroutines on background threads need real time, so each round sleeps 10 ms and then
        // runs the looper 50 ms ahead to handle what they posted. 15 rounds give 750 ms of looper
        // time.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of cutting the wait short.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Types a name on the main screen and adds it. */
    static void add(MainActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.name_field)).setText(name);
        activity.findViewById(R.id.add_button).performClick();
        idle();
    }

    /** Adds and checks players on the main screen, then opens the role screen from its menu. */
    static void openRoles(MainActivity activity, String... names) {
        RecyclerView list = activity.findViewById(R.id.player_list);
        for (String name : names) {
            add(activity, name);
            // The row is found by its shown name after the add. With duplicate names, the first
            // matching row gets the click.
            row(list, R.id.card_item_name, name).findViewById(R.id.cb_exclude).performClick();
            idle();
        }
        ((MaterialToolbar) activity.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.menu_roles, 0);
        idle();
    }

    /** From the role screen: checks the chips, starts, and confirms the count dialog. */
    static void deal(MainActivity activity, int... chips) {
        for (int chip : chips) {
            activity.findViewById(chip).performClick();
            idle();
        }
        activity.findViewById(R.id.start_button).performClick();
        idle();
        // The count dialog must be the latest one shown. With no dialog shown, this line throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        idle();
    }

    /** On the reveal screen: taps the first name in the grid and gives back the role dialog it opens. */
    static Dialog tapFirstName(MainActivity activity) {
        // An empty grid throws here.
        rows(activity.findViewById(R.id.reveal_list)).get(0).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The screen that the navigation host shows. */
    static Fragment current(MainActivity activity) {
        // The nav host's own child manager holds the screens, and its primary navigation fragment
        // is the one shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row views of a list, laid out anew. */
    static List<View> rows(RecyclerView list) {
        // A list has no children until it is measured and laid out, and only rows that fit in 1080
        // by 4000 px are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of a view with the given id in each row, in order. */
    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    /** The row whose view with the given id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            if (text(row, id).equals(text)) {
                return row;
            }
        }
        throw new AssertionError("No row shows " + text);
    }
}
