/*
 * Tests the role screen under Robolectric by clicking its real views, with each test starting from
 * a main activity that holds five checked players. idle() follows each click so the main looper
 * and background work settle before anything is read. One test covers the chip lists and two
 * refusals to start; the other steps the mafia count in the player count dialog and then confirms
 * it.
 */
package com.github.evlerex.mafia;

import static com.github.evlerex.mafia.Screens.idle;
import static com.github.evlerex.mafia.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.github.evlerex.mafia.view.PlayerRoleFragment;
import com.github.evlerex.mafia.view.RoleFragment;

import app.dialog.PlayerCountDialog;
import cards.RoleCard;

@RunWith(RobolectricTestRunner.class)
public class RoleScreenTest {
    private MainActivity activity;

    @Before
    public void openTheRoleScreenWithFivePlayers() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the helper clicks them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openRoles(activity, "Ali", "Bea", "Cem", "Dan", "Eva");
    }

    private void check(int chipId) {
        activity.findViewById(chipId).performClick();
        idle();
    }

    /**
     * Gives back null when no dialog has opened, because Robolectric's getLatestDialog then has
     * none to give, and a null cast passes.
     */
    private PlayerCountDialog start() {
        activity.findViewById(R.id.start_button).performClick();
        idle();
        return (PlayerCountDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tooManyRolesOrMafiaAreRefused() {
        assertTrue(Screens.current(activity) instanceof RoleFragment);
        assertEquals("Roles for 5 players", ((MaterialToolbar) activity.findViewById(R.id.role_toolbar)).getTitle().toString());
        // Each pair is a chip group id and the number of chips that group must hold.
        int[][] groups = {{R.id.citizen_chip_group, 16}, {R.id.mafia_chip_group, 12}, {R.id.independent_chip_group, 5}};
        for (int[] group : groups) {
            ChipGroup chips = activity.findViewById(group[0]);
            assertEquals(group[1], chips.getChildCount());
            for (int i = 0; i < chips.getChildCount(); i++) {
                String name = ((Chip) chips.getChildAt(i)).getText().toString();
                // Round trip: each chip's text must lead back, through RoleCard.idOf, to a string
                // resource with the same text.
                assertEquals(name, activity.getString(RoleCard.idOf(activity, name)));
            }
        }

        for (int chip : new int[] {R.id.chip_doctor, R.id.chip_detective, R.id.chip_sniper, R.id.chip_mayor,
                R.id.chip_priest, R.id.chip_godfather}) {
            check(chip);
        }
        // Six roles against five players, so start must open no dialog and must show the
        // role-count toast instead.
        assertEquals("6", text(activity.findViewById(android.R.id.content), R.id.roles_chosen_count));
        assertNull(start());
        assertEquals("More roles are chosen than there are players", ShadowToast.getTextOfLatestToast());

        // A second click unchecks a chip, so the first five chips go off again and Godfather, Spy
        // and Hacker are left; the test expects these to fail on the mafia limit.
        for (int chip : new int[] {R.id.chip_doctor, R.id.chip_detective, R.id.chip_sniper, R.id.chip_mayor,
                R.id.chip_priest, R.id.chip_spy, R.id.chip_hacker}) {
            check(chip);
        }
        assertNull(start());
        assertEquals("Too many mafia roles for this many players", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDialogShowsTheCountsAndStepsTheMafia() {
        for (int chip : new int[] {R.id.chip_doctor, R.id.chip_detective, R.id.chip_godfather, R.id.chip_jester}) {
            check(chip);
        }
        PlayerCountDialog dialog = start();
        View root = dialog.getWindow().getDecorView();
        assertEquals("Players: 5", text(root, R.id.count_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.independent_card).getVisibility());
        assertEquals("Independent roles: 1", text(root, R.id.independent_text));
        assertEquals("Jester", text(root, R.id.independent_names));
        // Four roles for five players: the spare place becomes a plain Citizen, giving Citizens 3
        // (Citizen, Doctor, Detective) and Mafia 1 (Godfather).
        assertEquals("Citizens: 3", text(root, R.id.citizen_text));
        assertEquals("Mafia: 1", text(root, R.id.mafia_text));
        assertEquals("Citizen, Doctor, Detective, Godfather, Jester", text(root, R.id.roles_text));

        View counter = root.findViewById(R.id.mafia_counter);
        // Relies on the counter's child order: minus at 0, the number at 1, plus at 2.
        EditText number = (EditText) ((android.view.ViewGroup) counter).getChildAt(1);
        View minus = ((android.view.ViewGroup) counter).getChildAt(0);
        View plus = ((android.view.ViewGroup) counter).getChildAt(2);
        assertEquals("1", number.getText().toString());
        assertFalse(number.isFocusable());
        minus.performClick();
        assertEquals("1", number.getText().toString());
        // One plus turns the plain Citizen into a plain Mafia, so Citizens goes from 3 to 2 and
        // the role list swaps Citizen for Mafia.
        plus.performClick();
        idle();
        assertEquals("2", number.getText().toString());
        assertEquals("Citizens: 2", text(root, R.id.citizen_text));
        assertEquals("Doctor, Detective, Mafia, Godfather, Jester", text(root, R.id.roles_text));
        // With 5 players, Doctor, Detective, two Mafia and Jester now fill every place, and a
        // further plus is expected to leave the count at 2.
        plus.performClick();
        assertEquals("2", number.getText().toString());

        root.findViewById(R.id.ok_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(Screens.current(activity) instanceof PlayerRoleFragment);
    }
}
