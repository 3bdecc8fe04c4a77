/*
 * A dialog that shows one role's name and its team's name. It looks up the team's string in
 * RoleCard.TEAM_NAMES by the team's ordinal, so the order of that array must follow Team's order.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentDialog;

import app.mafia.ui.ClickHandler;
import cards.RoleCard;
import com.github.evlerex.mafia.R;
import model.PlayerRole;

/** Shows one player the role dealt to it: its name and its team. */
public final class RoleInfoDialog extends ComponentDialog {
    public final PlayerRole role;

    public RoleInfoDialog(Context context, PlayerRole role) {
        super(context, 0);
        this.role = role;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_role_info);
        // Colour 0 is fully transparent ARGB, so only the layout's own shape shows rather than the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) findViewById(R.id.role_name)).setText(this.role.textRes);
        ((TextView) findViewById(R.id.role_team)).setText(RoleCard.TEAM_NAMES[this.role.team.ordinal()]);
        findViewById(R.id.close_button).setOnClickListener(new ClickHandler(1, this));
    }
}
