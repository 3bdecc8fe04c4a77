/*
 * Holds the reveal screen's views: the root layout, a text view, the player list and the toolbar,
 * so the screen's code reaches them without finding them again.
 */
package app.core;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the reveal screen. */
public final class PlayerRoleBinding {
    public final ConstraintLayout root;
    public final TextView emptyText;
    public final RecyclerView playerList;
    public final MaterialToolbar toolbar;

    public PlayerRoleBinding(ConstraintLayout root, TextView emptyText, RecyclerView playerList, MaterialToolbar toolbar) {
        this.root = root;
        this.emptyText = emptyText;
        this.playerList = playerList;
        this.toolbar = toolbar;
    }
}
