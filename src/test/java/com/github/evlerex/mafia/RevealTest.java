/*
 * Robolectric tests of the reveal stage, where each player taps a name in a grid, sees that
 * player's role in a dialog and closes it. The view model's selection holds the dealt players and
 * filteredPlayers those who have looked, while the grid drops each name once opened. Cancelling
 * the final confirm brings every name back, a reset deals a fresh list, and recreating the
 * activity keeps the deal.
 */
package com.github.evlerex.mafia;

import static com.github.evlerex.mafia.Screens.column;
import static com.github.evlerex.mafia.Screens.idle;
import static com.github.evlerex.mafia.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.github.evlerex.mafia.view.NarratorFragment;
import com.github.evlerex.mafia.view.PlayerRoleFragment;

import app.game.GameViewModel;
import model.Player;

@RunWith(RobolectricTestRunner.class)
public class RevealTest {
    /**
     * Sorted so the check ignores which player got which role.
     */
    private static List<String> roleNames(MainActivity activity, List<?> players) {
        List<String> names = new ArrayList<>();
        for (Object player : players) {
            names.add(activity.getString(((Player) player).role.textRes));
        }
        Collections.sort(names);
        return names;
    }

    /** Each player in turn taps a name and sees its own role; the last close opens the confirm dialog. */
    private static void revealAll(MainActivity activity, GameViewModel viewModel) {
        RecyclerView grid = activity.findViewById(R.id.reveal_list);
        // Four rounds because both tests deal to four players; seen counts the reveals so far.
        for (int seen = 1; seen <= 4; seen++) {
            // The first row is the name tapFirstName will open, so its Player is looked up in the
            // dealt selection beforehand.
            String name = text(Screens.rows(grid).get(0), R.id.card_item_name);
            Player player = null;
            for (Object candidate : (List<?>) viewModel.selection.getValue()) {
                if (((Player) candidate).name.equals(name)) {
                    player = (Player) candidate;
                }
            }
            Dialog dialog = Screens.tapFirstName(activity);
            assertEquals(activity.getString(player.role.textRes), text(dialog.findViewById(android.R.id.content), R.id.role_name));
            // filteredPlayers grows by one per reveal, and the name leaves the grid as soon as its
            // dialog opens, before the close.
            assertEquals(seen, ((List<?>) viewModel.filteredPlayers.getValue()).size());
            assertFalse(column(grid, R.id.card_item_name).contains(name));
            dialog.findViewById(R.id.close_button).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void eachPlayerSeesTheirRoleThenTheGameStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openRoles(activity, "Ali", "Bea", "Cem", "Dan");
        // The doctor and godfather chips make two of the four roles special; the other two are
        // citizens.
        Screens.deal(activity, R.id.chip_doctor, R.id.chip_godfather);
        PlayerRoleFragment screen = (PlayerRoleFragment) Screens.current(activity);
        GameViewModel viewModel = screen.getViewModel();
        RecyclerView grid = activity.findViewById(R.id.reveal_list);
        assertEquals(Arrays.asList("Ali", "Bea", "Cem", "Dan"), column(grid, R.id.card_item_name));
        assertEquals(Arrays.asList("Citizen", "Citizen", "Doctor", "Godfather"), roleNames(activity, (List<?>) viewModel.selection.getValue()));

        revealAll(activity, viewModel);
        // After the fourth close a confirm dialog shows and the hint is hidden; cancel then
        // restores all four names and the hint.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.reveal_hint).getVisibility());
        confirm.findViewById(R.id.cancel_button).performClick();
        idle();
        assertEquals(4, column(grid, R.id.card_item_name).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reveal_hint).getVisibility());

        List<?> before = (List<?>) viewModel.selection.getValue();
        ((MaterialToolbar) activity.findViewById(R.id.reveal_toolbar)).getMenu().performIdentifierAction(R.id.menu_reset, 0);
        idle();
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
        // Reset publishes a new list, not the same object, with the same mix of roles.
        assertNotSame(before, (List<?>) viewModel.selection.getValue());
        assertEquals(Arrays.asList("Citizen", "Citizen", "Doctor", "Godfather"), roleNames(activity, (List<?>) viewModel.selection.getValue()));

        revealAll(activity, viewModel);
        // After a second full round, OK on the confirm moves to the narrator screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        idle();
        assertTrue(Screens.current(activity) instanceof NarratorFragment);
    }

    @Test
    public void turningThePhoneMidRevealKeepsTheDeal() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.openRoles(controller.get(), "Ali", "Bea", "Cem", "Dan");
        Screens.deal(controller.get(), R.id.chip_doctor, R.id.chip_godfather);
        // One player reveals before the recreation so there is progress to keep.
        Screens.tapFirstName(controller.get()).findViewById(R.id.close_button).performClick();
        idle();
        List<?> dealt = (List<?>) ((PlayerRoleFragment) Screens.current(controller.get())).getViewModel().selection.getValue();

        // Recreation keeps the view model: the same dealt list object survives, one player still
        // counts as seen, and the grid shows the three names left, in order.
        controller.recreate();
        idle();
        GameViewModel viewModel = ((PlayerRoleFragment) Screens.current(controller.get())).getViewModel();
        assertSame(dealt, viewModel.selection.getValue());
        assertEquals(1, ((List<?>) viewModel.filteredPlayers.getValue()).size());
        assertEquals(Arrays.asList("Bea", "Cem", "Dan"), column(controller.get().findViewById(R.id.reveal_list), R.id.card_item_name));
    }
}
