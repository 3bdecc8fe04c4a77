/*
 * Acts as one click listener for several widgets, with the int a picking which action runs on the
 * object b. Branch 0 checks the roles chosen in a RoleFragment's view model against its selected
 * players and then either opens a PlayerCountDialog whose callback navigates on or shows a toast
 * with the reason. The other branches dismiss a RoleInfoDialog, run a PlayerCountDialog's callback
 * and then dismiss it, clear a field, forward to an ActionField, or toggle password masking. b
 * must have the type its branch casts to.
 */
package app.mafia.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.collections.CollectionUtils;
import app.common.IllegalBranchException;
import app.dialog.PlayerCountDialog;
import app.dialog.RoleInfoDialog;
import app.domain.Invalid;
import app.domain.Valid;
import app.domain.ValidationError;
import app.domain.ValidationResult;
import app.game.GameViewModel;
import model.PlayerRole;
import model.Team;
import app.textfield.ActionField;
import app.textfield.ClearableField;
import app.textfield.PasswordToggleField;
import com.github.evlerex.mafia.view.RoleFragment;
import java.util.ArrayList;

/**
 * Click listener whose {@code a} selects the action performed on {@code b}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2, 4 and 5 have their own cases, and every other value,
     * 3 included, goes to the password toggle.
     */
    public final int a;
    public final Object b;

    public ClickHandler(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0: {
                RoleFragment fragment = (RoleFragment) this.b;
                GameViewModel vm = fragment.getViewModel();
                ArrayList players = vm.selectedPlayers;
                ArrayList roles = vm.players;
                // Counts the roles whose team is MAFIA; an empty role list gives zero without
                // looping.
                int mafiaCount;
                if (roles.isEmpty()) {
                    mafiaCount = 0;
                } else {
                    int size = roles.size();
                    mafiaCount = 0;
                    int index = 0;
                    while (index < size) {
                        Object role = roles.get(index);
                        index++;
                        // The pre-incremented count is checked for going negative, which would
                        // mean the int overflowed; CollectionUtils then throws.
                        if (((PlayerRole) role).team == Team.MAFIA && ++mafiaCount < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The mafia limit is n/2 for an odd player count n and n/2 - 1 for an even one, so
                // 7 players allow 3 mafia and 6 allow 2. With no players and no roles the limit is
                // -1, so zero mafia still fails as MafiaRolesTooMuch.
                ValidationResult result;
                // More roles than selected players is reported first, before the mafia count is
                // checked.
                if (roles.size() > players.size()) {
                    result = new Invalid(ValidationError.SelectedRolesTooMuch);
                } else if (mafiaCount > (players.size() % 2 == 1 ? players.size() / 2 : players.size() / 2 - 1)) {
                    // Mafia must stay a minority of the players
                    result = new Invalid(ValidationError.MafiaRolesTooMuch);
                } else {
                    result = new Valid();
                }
                boolean valid = result instanceof Valid;
                if (valid) {
                    // A valid result opens the count dialog with the view model and a
                    // RoleFragmentAction of kind 0, which navigates on when branch 2 later runs
                    // the dialog's callback.
                    new PlayerCountDialog(fragment.requireContext(), fragment.getViewModel(), new RoleFragmentAction(0, fragment)).show();
                } else if (!(result instanceof Invalid)) {
                    throw new IllegalBranchException(2);
                }
                if (!valid) {
                    if (!(result instanceof Invalid)) {
                        throw new IllegalBranchException(2);
                    }
                    // The error's ordinal picks the toast. Ordinals 0 and 1 each map to their own
                    // message, and any other ordinal throws IllegalBranchException.
                    int ordinal = ((Invalid) result).error.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new IllegalBranchException(2);
                        }
                        Toast.makeText(fragment.getContext(), 2131820786, 0).show();
                    } else {
                        Toast.makeText(fragment.getContext(), 2131820669, 0).show();
                    }
                }
                return;
            }
            case 1:
                ((RoleInfoDialog) this.b).dismiss();
                return;
            case 2: {
                PlayerCountDialog dialog = (PlayerCountDialog) this.b;
                ((RoleFragmentAction) dialog.callback).compute();
                dialog.dismiss();
                return;
            }
            case 4: {
                ClearableField field = (ClearableField) this.b;
                EditText editText = field.editText;
                // Nothing happens when the field has no EditText; otherwise the existing text is
                // cleared in place and the field's state refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refreshState();
                }
                return;
            }
            case 5:
                ((ActionField) this.b).handleClick();
                return;
            default: {
                PasswordToggleField field = (PasswordToggleField) this.b;
                TextView textView = field.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation method changes and set
                    // again afterwards, so toggling keeps the cursor where it was. A negative end,
                    // meaning no selection, is not restored.
                    int end = textView.getSelectionEnd();
                    TextView textView2 = field.editText;
                    // A field that is currently masked is unmasked by removing its transformation
                    // method; any other state, including a different method, becomes masked.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.editText.setTransformationMethod(null);
                    } else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (end >= 0) {
                        field.editText.setSelection(end);
                    }
                    field.refreshState();
                }
                return;
            }
        }
    }
}
