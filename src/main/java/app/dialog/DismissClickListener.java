/*
 * Click listener that runs compute() on one of a PlayerCountDialog's two PlayerRoleAction fields,
 * chosen by kind, then dismisses that dialog.
 */
package app.dialog;

import app.mafia.ui.PlayerRoleAction;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final PlayerCountDialog dialog;

    public DismissClickListener(PlayerCountDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlayerCountDialog dialog = this.dialog;
        // Kind 0 casts dialog.viewModel and any other kind casts dialog.callback, so both casts
        // need a dialog built with the PlayerRoleAction constructor.
        switch (kind) {
            case 0:
                ((PlayerRoleAction) dialog.viewModel).compute();
                dialog.dismiss();
                return;
            default:
                ((PlayerRoleAction) dialog.callback).compute();
                dialog.dismiss();
                return;
        }
    }
}
