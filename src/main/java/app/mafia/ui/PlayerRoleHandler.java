/*
 * Reacts either to a player pick on a PlayerRoleFragment or to a new list for its name adapter,
 * with kind choosing which. For a pick, the matching player is found in the view model's
 * selection, updated through applyPlayerTransform, and removed from the selection. Its role is
 * then shown in a RoleInfoDialog whose dismissal runs PlayerRoleDismissListener. The other kind
 * passes each list straight to playerNameAdapter. handle returns Unit for both kinds, and onPick
 * goes through it.
 */
package app.mafia.ui;

import androidx.lifecycle.MutableLiveData;
import app.list.HeaderAdapter;
import kotlin.collections.EmptyList;
import app.dialog.RoleInfoDialog;
import cards.RoleCard;
import app.functions.Consumer;
import app.game.GameViewModel;
import app.game.PlayerUpdater;
import app.jvm.Intrinsics;
import kotlin.Unit;
import model.Player;
import model.PlayerEntry;
import model.PlayerRole;
import com.github.evlerex.mafia.view.PlayerRoleFragment;
import handlers.PickHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kind 0: handles a click on a player row — marks the player as seen, removes it from the
 * selection and shows its role. Otherwise: submits a new list to the player name adapter.
 */
public final class PlayerRoleHandler implements Consumer, PickHandler {

    /**
     * 0 handles picks; any other value treats the argument as a list for the adapter.
     */
    public final int kind;
    public final PlayerRoleFragment fragment;

    public PlayerRoleHandler(PlayerRoleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPick(Player player) {
        handle(player);
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.kind) {
            case 0: {
                Player item = (Player) obj;
                Intrinsics.checkNotNullParameter("item", item);

                PlayerRoleFragment fragment = this.fragment;
                GameViewModel vm = fragment.getViewModel();
                PlayerEntry playerToLookup = item.entry;
                Intrinsics.checkNotNullParameter("player", playerToLookup);

                // The selection may hold no value yet; a null value is read as an empty list.
                MutableLiveData selectedPlayers = vm.selection;
                List list = (List) selectedPlayers.getValue();
                Iterable players = list != null ? list : EmptyList.INSTANCE;
                Player existingSelectedPlayer = null;
                Iterator iter = players.iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        break;
                    } else {
                        Object element = iter.next();
                        Player selectedPlayer = (Player) element;
                        // Compares each selected player's id with the id of the picked entry; the
                        // first match wins.
                        if (Intrinsics.areEqual(selectedPlayer.id, playerToLookup.id)) {
                            existingSelectedPlayer = selectedPlayer;
                            break;
                        }
                    }
                }
                // When no selected player matches, a placeholder player with the default role
                // takes its place, so the update, the filtering and the dialog still run.
                Player target =
                        existingSelectedPlayer != null
                                ? existingSelectedPlayer
                                : new Player("", new PlayerEntry("", 4), RoleCard.DEFAULT_ROLE, true, false);
                // The update is applied to a copy of the found player, while the role shown later
                // comes from the found player itself.
                Player updateTarget = Player.copy(target, true, 15);
                vm.applyPlayerTransform(new PlayerUpdater(updateTarget, 1));

                // Drop the shown player from the selection
                Iterable removeList = (List) selectedPlayers.getValue();
                // The selection is read again after the transform instead of reusing the earlier
                // list. A new list is then set rather than the old one being changed in place.
                if (removeList == null) removeList = EmptyList.INSTANCE;
                List filtered = new ArrayList();
                Iterator removeIter = removeList.iterator();
                while (removeIter.hasNext()) {
                    Object element = removeIter.next();
                    if (!Intrinsics.areEqual(((Player) element).id, target.id)) {
                        filtered.add(element);
                    }
                }
                // LiveData.setValue must be called on the main thread.
                selectedPlayers.setValue(filtered);

                PlayerRole selectedRole = target.role;
                RoleInfoDialog dialog =
                        new RoleInfoDialog(fragment.requireContext(), selectedRole);
                // The dismiss listener is set before show, so the completion check runs every time
                // this dialog closes.
                dialog.setOnDismissListener(
                        new PlayerRoleDismissListener(fragment));
                dialog.show();
                break;
            }
            default: {
                List list = (List) obj;
                HeaderAdapter adapter = this.fragment.playerNameAdapter;
                // A list that arrives before the adapter is set throws an uninitialized-property
                // error instead of being dropped.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerNameAdapter");
                    throw null;
                }
                adapter.submitList(list);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
