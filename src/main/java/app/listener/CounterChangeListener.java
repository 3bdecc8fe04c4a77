package app.listener;

import app.dialog.PlayerCountDialog;
import app.game.GameViewModel;

/** The count dialog's mafia counter: each step deals the roles again. */
public final class CounterChangeListener {
    public final int kind;
    public final PlayerCountDialog dialog;

    public CounterChangeListener(int kind, PlayerCountDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    /**
     * CounterView calls this after a step that changed its value; roles are then assigned again
     * for that value.
     */
    public final void onValueChanged(int value) {
        ((GameViewModel) this.dialog.viewModel).assignRoles(value);
    }
}
