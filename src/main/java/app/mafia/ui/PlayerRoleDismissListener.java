/*
 * After each role dialog closes, compares how many players the view model's filtered list holds
 * with how many are selected. Once the two sizes match, it hides the empty text and opens a
 * PlayerCountDialog with two PlayerRoleAction callbacks.
 */
package app.mafia.ui;

import android.content.DialogInterface;
import android.widget.TextView;
import kotlin.collections.EmptyList;
import app.core.PlayerRoleBinding;
import app.dialog.PlayerCountDialog;
import app.game.GameViewModel;
import app.jvm.Intrinsics;
import com.github.evlerex.mafia.view.PlayerRoleFragment;
import java.util.List;

/**
 * Runs when the role info dialog is dismissed. Once every player has seen a role,
 * hides the hint text and shows the confirmation dialog.
 */
public final class PlayerRoleDismissListener
        implements DialogInterface.OnDismissListener {

    public final PlayerRoleFragment fragment;

    public PlayerRoleDismissListener(PlayerRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PlayerRoleFragment fragment = this.fragment;
        GameViewModel vm = fragment.getViewModel();
        List players = (List) vm.filteredPlayers.getValue();
        // A null filtered list counts as empty. With 5 selected players the dialog opens only when
        // the filtered list also has 5; at 4 the method returns without doing anything.
        if ((players == null ? EmptyList.INSTANCE : players).size() != vm.selectedPlayers.size()) {
            return;
        } else {
            PlayerRoleBinding binding = fragment.binding;
            if (binding != null) {
                ((TextView) binding.emptyText).setVisibility(8);
                // The two actions differ by kind: 0 navigates on, and 1 restarts the game and
                // shows the text again.
                PlayerCountDialog countDialog =
                        new PlayerCountDialog(
                                fragment.requireContext(),
                                new PlayerRoleAction(fragment, 0),
                                new PlayerRoleAction(fragment, 1));
                countDialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
