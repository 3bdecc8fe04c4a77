/*
 * Robolectric tests of the narrator stage. openBoard walks the real flow, adding names, dealing,
 * letting each player reveal and confirming, so the board test starts from a fresh game. The
 * winner test instead feeds fixed player lists straight into a GameViewModel and reads its
 * gameState. The board checks rely on alive players sorting before dead ones and on the exact
 * format of the status texts.
 */
package com.github.evlerex.mafia;

import static com.github.evlerex.mafia.Screens.column;
import static com.github.evlerex.mafia.Screens.idle;
import static com.github.evlerex.mafia.Screens.row;
import static com.github.evlerex.mafia.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.github.evlerex.mafia.view.NarratorFragment;

import app.game.GameViewModel;
import cards.RoleCard;
import model.GameState;
import model.Player;
import model.PlayerEntry;
import model.PlayerRole;
import model.Team;

@RunWith(RobolectricTestRunner.class)
public class NarratorTest {
    private MainActivity activity;
    private View screen;

    private void openBoard(String... names) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openRoles(activity, names);
        Screens.deal(activity);
        // One reveal per name: each tap opens the first name left, and the close takes it out, so
        // the loop empties the grid.
        for (int i = 0; i < names.length; i++) {
            Screens.tapFirstName(activity).findViewById(R.id.close_button).performClick();
            idle();
        }
        // The last close leaves the confirm dialog open; its OK button moves on to the narrator
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        idle();
        // Root of the activity's content, used to read the status texts below.
        screen = activity.findViewById(android.R.id.content);
    }

    private int color(View card) {
        // Alive and dead cards differ by background, so the colour is the state the test checks.
        return ((CardView) card).getCardBackgroundColor().getDefaultColor();
    }

    private View mafiaCard(RecyclerView board) {
        // Which player got the mafia card is not fixed, so it is looked up in the view model's
        // players and matched to a row by name.
        for (Object player : (List<?>) ((NarratorFragment) Screens.current(activity)).getViewModel().filteredPlayers.getValue()) {
            if (((Player) player).role.team == Team.MAFIA) {
                return row(board, R.id.card_item_name, ((Player) player).name);
            }
        }
        // Reached only if the deal gave no mafia, which the role check in the board test would
        // also catch.
        throw new AssertionError("No mafia on the board");
    }

    @Test
    public void theBoardFollowsTheNarrator() {
        openBoard("Ali", "Bea", "Cem", "Dan", "Eva");
        RecyclerView board = activity.findViewById(R.id.narrator_list);
        assertEquals(Arrays.asList("Ali", "Bea", "Cem", "Dan", "Eva"), column(board, R.id.card_item_name));
        List<String> roles = new ArrayList<>(column(board, R.id.card_item_status_select));
        // Sorted before comparing because the deal decides which name gets which role; five
        // players dealt with no extra role give four citizens and one mafia.
        roles.sort(null);
        assertEquals(Arrays.asList("Citizen", "Citizen", "Citizen", "Citizen", "Mafia"), roles);
        int alive = ContextCompat.getColor(activity, R.color.card_alive);
        int dead = ContextCompat.getColor(activity, R.color.card_dead);
        assertEquals(alive, color(row(board, R.id.card_item_name, "Ali")));
        assertEquals("Alive: 5 (citizens 4, mafia 1, independent 0)", text(screen, R.id.alive_text));
        assertEquals("Dead: 0 (citizens 0, mafia 0, independent 0)", text(screen, R.id.dead_text));
        // No winner yet, so the winner line is hidden rather than blank.
        assertEquals(View.GONE, screen.findViewById(R.id.winner_text).getVisibility());

        // Tapping a card toggles its role text: the first tap hides it, the second shows it again.
        row(board, R.id.card_item_name, "Ali").performClick();
        idle();
        assertEquals(View.GONE, row(board, R.id.card_item_name, "Ali").findViewById(R.id.card_item_status_select).getVisibility());
        row(board, R.id.card_item_name, "Ali").performClick();
        idle();
        assertEquals(View.VISIBLE, row(board, R.id.card_item_name, "Ali").findViewById(R.id.card_item_status_select).getVisibility());

        View citizen = row(board, R.id.card_item_name, "Ali");
        // Moves to the second name if the first is the mafia, so a citizen is the one killed.
        if (mafiaCard(board) == citizen) {
            citizen = row(board, R.id.card_item_name, "Bea");
        }
        String citizenName = text(citizen, R.id.card_item_name);
        // The score button marks the player dead: the card takes the dead colour, drops to last
        // place (index 4 of five), and one citizen moves from the alive count to the dead one.
        citizen.findViewById(R.id.card_item_score).performClick();
        idle();
        assertEquals(dead, color(row(board, R.id.card_item_name, citizenName)));
        assertEquals(citizenName, column(board, R.id.card_item_name).get(4));
        assertEquals("Alive: 4 (citizens 3, mafia 1, independent 0)", text(screen, R.id.alive_text));
        assertEquals("Dead: 1 (citizens 1, mafia 0, independent 0)", text(screen, R.id.dead_text));

        mafiaCard(board).findViewById(R.id.card_item_score).performClick();
        idle();
        // With the only mafia dead and three citizens alive, citizens win.
        assertEquals("Citizens have won", text(screen, R.id.winner_text));

        MaterialToolbar toolbar = activity.findViewById(R.id.narrator_toolbar);
        // Reset brings everyone back alive and hides the winner; hide roles then hides the role
        // text on every card.
        toolbar.getMenu().performIdentifierAction(R.id.menu_reset, 0);
        idle();
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
        assertEquals("Alive: 5 (citizens 4, mafia 1, independent 0)", text(screen, R.id.alive_text));
        assertEquals(View.GONE, screen.findViewById(R.id.winner_text).getVisibility());
        toolbar.getMenu().performIdentifierAction(R.id.menu_hide_roles, 0);
        idle();
        assertEquals("All roles are hidden", ShadowToast.getTextOfLatestToast());
        for (View card : Screens.rows(board)) {
            assertEquals(View.GONE, card.findViewById(R.id.card_item_status_select).getVisibility());
        }
    }

    private static GameState stateOf(GameViewModel viewModel, Object[][] players) {
        List<Player> list = new ArrayList<>();
        for (Object[] player : players) {
            // Mask 0 makes each entry's id its name; revealRole starts false for all.
            list.add(new Player((String) player[0], new PlayerEntry((String) player[0], 0), (PlayerRole) player[1],
                    (Boolean) player[2], false));
        }
        // The transform ignores the current list and installs this one, so each call replaces the
        // whole board.
        viewModel.applyPlayerTransform(current -> list);
        idle();
        return (GameState) viewModel.gameState.getValue();
    }

    @Test
    public void theWinnerFollowsTheRules() {
        GameViewModel viewModel = new GameViewModel();
        PlayerRole jester = new PlayerRole(R.string.role_jester, Team.INDEPENDENT);
        Object[] mafia = {"M", RoleCard.MAFIA, true};
        Object[] deadMafia = {"M", RoleCard.MAFIA, false};
        Object[] citizen1 = {"A", RoleCard.CITIZEN, true};
        Object[] citizen2 = {"B", RoleCard.CITIZEN, true};
        Object[] citizen3 = {"C", RoleCard.CITIZEN, true};
        Object[] independent = {"J", jester, true};
        // One mafia against two citizens decides nothing, while one against one gives the mafia
        // the win.
        assertNull(stateOf(viewModel, new Object[][] {mafia, citizen1, citizen2}).winner);
        assertEquals(Team.MAFIA, stateOf(viewModel, new Object[][] {mafia, citizen1}).winner);
        // With the mafia dead a lone citizen's side wins; an alive independent with two citizens
        // wins instead, but a third citizen leaves the game undecided.
        assertEquals(Team.CITIZEN, stateOf(viewModel, new Object[][] {deadMafia, citizen1}).winner);
        assertEquals(Team.INDEPENDENT, stateOf(viewModel, new Object[][] {deadMafia, independent, citizen1, citizen2}).winner);
        assertNull(stateOf(viewModel, new Object[][] {deadMafia, independent, citizen1, citizen2, citizen3}).winner);
        // Every entry counts, even the two named M: M, J and A alive give 3 and the dead M gives
        // 1, split as citizens 1/0, mafia 1/1, independent 1/0.
        GameState state = stateOf(viewModel, new Object[][] {mafia, independent, deadMafia, citizen1});
        assertEquals(Arrays.asList(3, 1, 1, 1, 1, 0, 1, 0), Arrays.asList(state.aliveCount, state.deadCount,
                state.citizenAlive, state.mafiaAlive, state.independentAlive, state.citizenDead, state.mafiaDead,
                state.independentDead));
    }
}
