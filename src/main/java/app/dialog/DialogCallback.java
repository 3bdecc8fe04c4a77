/*
 * Observers that write values into the count dialog's PlayerCountBinding, chosen by kind. Kinds 0
 * and 1 format the citizen and mafia counts into their texts. Kind 2 joins a list of roles into
 * rolesText, and uses a kind 3 instance to turn each role into its localized name.
 */
package app.dialog;

import java.util.List;

import android.content.Context;

import app.binding.PlayerCountBinding;
import app.collection.CollectionUtils;
import app.functions.Consumer;
import com.github.evlerex.mafia.R;
import kotlin.Unit;
import model.PlayerRole;

/**
 * The count dialog's observers: kind 0 shows the citizens' count, 1 the mafia's, 2 the dealt roles;
 * kind 3 names one role.
 */
public final class DialogCallback implements Consumer {
    public final PlayerCountDialog dialog;
    public final int kind;

    public DialogCallback(PlayerCountDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object handle(Object value) {
        Context context = this.dialog.getContext();
        PlayerCountBinding binding = (PlayerCountBinding) this.dialog.binding;
        switch (this.kind) {
            case 0:
                binding.citizenText.setText(context.getString(R.string.citizen_count, value));
                break;
            case 1:
                binding.mafiaText.setText(context.getString(R.string.mafia_count, value));
                break;
            // Each role is turned into its string by a new kind 3 callback, and the separator
            // resource plus a space goes between names.
            case 2:
                binding.rolesText.setText(CollectionUtils.joinToString((List) value,
                        context.getString(R.string.separator) + " ", null, null, new DialogCallback(this.dialog, 3), 30));
                break;
            // Any kind other than 0, 1 or 2 returns the role's name instead of Unit, which is how
            // kind 3 works as the joiner's transform.
            default:
                return context.getString(((PlayerRole) value).textRes);
        }
        return Unit.INSTANCE;
    }
}
