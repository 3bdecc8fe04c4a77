/*
 * Runs one of two follow-ups for a PlayerRoleFragment when compute is called. Kind 0 navigates on;
 * any other kind restarts the game through startGame and makes the binding's empty text visible
 * again. PlayerRoleDismissListener passes one of each to the PlayerCountDialog it opens.
 */
package app.mafia.ui;

import android.widget.TextView;
import app.core.PlayerRoleBinding;
import app.functions.Supplier;
import app.game.GameViewModel;
import app.jvm.Intrinsics;
import kotlin.Unit;
import app.util.NavUtils;
import com.github.evlerex.mafia.view.PlayerRoleFragment;

/**
 * Confirmation dialog callbacks: kind 0 navigates on, otherwise the game is restarted and
 * the hint text shown again.
 */
public final class PlayerRoleAction implements Supplier {

    public final int a;
    public final PlayerRoleFragment fragment;

    public PlayerRoleAction(PlayerRoleFragment fragment, int a) {
        this.a = a;
        this.fragment = fragment;
    }

    @Override
    public final Object compute() {
        switch (this.a) {
            case 0: {
                // Navigation leaves the view model untouched, so the current game state stays as
                // it is.
                NavUtils.findNavigator(this.fragment).navigate(2131230799);
                break;
            }
            default: {
                PlayerRoleFragment fragment = this.fragment;
                GameViewModel viewModel = fragment.getViewModel();
                viewModel.startGame();
                // A restart needs the fragment's binding. If the binding is null, the
                // uninitialized-property error comes after startGame has already run.
                PlayerRoleBinding binding =
                        fragment.binding;
                if (binding != null) {
                    ((TextView) binding.emptyText).setVisibility(0);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
