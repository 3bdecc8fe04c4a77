/*
 * Shows one of two dialogs chosen by kind. Built from a GameViewModel (kind 0), onCreate fills a
 * card with the selected player count and any independent roles. It observes the view model's
 * citizen, mafia and role data, sets up a read-only counter bounded by the selected player count,
 * and assigns roles for its value. Built from two PlayerRoleActions (kind 1), it shows an
 * ok/cancel card wired through DismissClickListener. binding is filled in onCreate and
 * null-checked at each use, and a missing required view ends in a NullPointerException naming its
 * resource.
 */
package app.dialog;

import app.mafia.ui.ClickHandler;
import app.mafia.ui.ObserverWrapper;
import app.mafia.ui.PlayerRoleAction;
import app.mafia.ui.RoleFragmentAction;

import app.game.GameViewModel;

import app.common.ConfirmDialogBinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.evlerex.mafia.view.counterview.CounterView;

import androidx.activity.ComponentDialog;

import java.util.ArrayList;

import app.check.Checks;

import app.binding.PlayerCountBinding;
import app.collection.CollectionUtils;
import app.functions.Supplier;
import app.listener.CounterChangeListener;
import model.PlayerRole;
import model.Team;
import app.view.ViewFinder;

public final class PlayerCountDialog extends ComponentDialog {

    /**
     * 0 selects the player-count layout and 1 the confirm layout; onCreate treats any value other
     * than 0 as the confirm case.
     */
    public final int kind;
    /**
     * Holds a GameViewModel for kind 0 and a PlayerRoleAction for kind 1; readers cast it to match
     * the kind, so a mismatch fails with ClassCastException.
     */
    public final Object viewModel;
    /**
     * For kind 1 this is the PlayerRoleAction that DismissClickListener runs on cancel; for kind 0
     * it is the RoleFragmentAction passed in.
     */
    public final Supplier callback;
    /**
     * Null until onCreate, then a PlayerCountBinding for kind 0 or a ConfirmDialogBinding
     * otherwise, cast back to that type at each read.
     */
    public Object binding;

    /**
     * Confirm-dialog constructor: mainViewModel runs on ok and callback on cancel; neither
     * argument is null-checked here.
     */
    public PlayerCountDialog(Context context, PlayerRoleAction mainViewModel, PlayerRoleAction callback) {
        super(context, 0);
        this.kind = 1;
        this.viewModel = mainViewModel;
        this.callback = callback;
    }

    /**
     * Player-count constructor; mainViewModel is null-checked up front, since onCreate
     * dereferences it directly, while callback is stored unchecked.
     */
    public PlayerCountDialog(Context context, GameViewModel mainViewModel, RoleFragmentAction callback) {
        super(context, 0);
        this.kind = 0;
        Checks.checkNotNull("mainViewModel", mainViewModel);
        this.viewModel = mainViewModel;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.kind) {
            case 0: {
                GameViewModel txt_count = (GameViewModel) this.viewModel;
                super.onCreate(savedInstanceState);
                // Inflated without a parent; the root must be a CardView, since it is cast to one
                // once all children are found.
                View inflate = getLayoutInflater().inflate(2131427377, null, false);
                // missingId always holds the ID being looked up, so a null lookup makes the
                // exception name exactly that view; e.g. if 2131230894 is absent, control falls
                // through with missingId still 2131230894.
                int missingId = 2131230893;
                // Some views, such as this one, are only checked for presence and are not kept in
                // the binding.
                if (((CardView) ViewFinder.findChildViewById(inflate, 2131230893)) != null) {
                    missingId = 2131230894;
                    TextView availableText = (TextView) ViewFinder.findChildViewById(inflate, 2131230894);
                    if (availableText != null) {
                        missingId = 2131230895;
                        TextView availableTitle = (TextView) ViewFinder.findChildViewById(inflate, 2131230895);
                        if (availableTitle != null) {
                            missingId = 2131230896;
                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131230896)) != null) {
                                missingId = 2131231013;
                                CardView independentCard = (CardView) ViewFinder.findChildViewById(inflate, 2131231013);
                                if (independentCard != null) {
                                    missingId = 2131231014;
                                    TextView independentNames = (TextView) ViewFinder.findChildViewById(inflate, 2131231014);
                                    if (independentNames != null) {
                                        missingId = 2131231015;
                                        TextView independentText = (TextView) ViewFinder.findChildViewById(inflate, 2131231015);
                                        if (independentText != null) {
                                            missingId = 2131231016;
                                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131231016)) != null) {
                                                missingId = 2131231040;
                                                if (((CardView) ViewFinder.findChildViewById(inflate, 2131231040)) != null) {
                                                    missingId = 2131231041;
                                                    CounterView counter = (CounterView) ViewFinder.findChildViewById(inflate, 2131231041);
                                                    if (counter != null) {
                                                        missingId = 2131231042;
                                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131231042)) != null) {
                                                            missingId = 2131231043;
                                                            TextView seekbarLabel = (TextView) ViewFinder.findChildViewById(inflate, 2131231043);
                                                            if (seekbarLabel != null) {
                                                                missingId = 2131231138;
                                                                Button confirmButton = (Button) ViewFinder.findChildViewById(inflate, 2131231138);
                                                                if (confirmButton != null) {
                                                                    missingId = 2131231182;
                                                                    TextView resultText = (TextView) ViewFinder.findChildViewById(inflate, 2131231182);
                                                                    if (resultText != null) {
                                                                        missingId = 2131231242;
                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131231242)) != null) {
                                                                            CardView root = (CardView) inflate;
                                                                            // The binding keeps ten of the looked-up views, and
                                                                            // later code reaches them only through this field.
                                                                            this.binding = new PlayerCountBinding(root, availableText, availableTitle, independentCard, independentNames, independentText, counter, seekbarLabel, confirmButton, resultText);
                                                                            setContentView(root);
                                                                            Window window = getWindow();
                                                                            if (window != null) {
                                                                                // A color of 0 is fully transparent, so the window
                                                                                // adds no background of its own around the card.
                                                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                                                            }
                                                                            PlayerCountBinding countBinding = (PlayerCountBinding) this.binding;
                                                                            // Every read of binding repeats this check; on null
                                                                            // it calls Checks.throwUninitialized with the field
                                                                            // name and then throws.
                                                                            if (countBinding == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            // Formats the size of selectedPlayers into a string
                                                                            // resource for the count text.
                                                                            countBinding.countText.setText(getContext().getString(2131820777, Integer.valueOf(txt_count.selectedPlayers.size())));
                                                                            ArrayList players = txt_count.players;
                                                                            ArrayList independentRoles = new ArrayList();
                                                                            // Each element of players is cast to PlayerRole, so
                                                                            // the list must hold only PlayerRole objects; those
                                                                            // on Team.INDEPENDENT are collected in list order.
                                                                            for (Object obj : players) {
                                                                                if (((PlayerRole) obj).team == Team.INDEPENDENT) {
                                                                                    independentRoles.add(obj);
                                                                                }
                                                                            }
                                                                            // With no independent roles the whole card is hidden
                                                                            // with visibility 8 (View.GONE); otherwise its count
                                                                            // and name list are filled.
                                                                            if (independentRoles.isEmpty()) {
                                                                                PlayerCountBinding cardBinding = (PlayerCountBinding) this.binding;
                                                                                if (cardBinding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                cardBinding.independentCard.setVisibility(8);
                                                                            } else {
                                                                                PlayerCountBinding textBinding = (PlayerCountBinding) this.binding;
                                                                                if (textBinding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                textBinding.independentText.setText(getContext().getString(2131820641, Integer.valueOf(independentRoles.size())));
                                                                                PlayerCountBinding namesBinding = (PlayerCountBinding) this.binding;
                                                                                if (namesBinding == null) {
                                                                                    Checks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Names are joined with a separator made of a string
                                                                                // resource followed by a space, and each element is
                                                                                // turned to text by DialogCallback kind 3.
                                                                                namesBinding.independentNames.setText(CollectionUtils.joinToString(independentRoles, getContext().getString(2131820608) + " ", null, null, new DialogCallback(this, 3), 30));
                                                                            }
                                                                            // Three observers use this dialog as lifecycle
                                                                            // owner, each wrapping a DialogCallback of a
                                                                            // different kind for citizen count, mafia count and
                                                                            // roles.
                                                                            txt_count.citizenCount.observe(this, new ObserverWrapper(new DialogCallback(this, 0), 4));
                                                                            txt_count.mafiaCount.observe(this, new ObserverWrapper(new DialogCallback(this, 1), 4));
                                                                            txt_count.roles.observe(this, new ObserverWrapper(new DialogCallback(this, 2), 4));
                                                                            PlayerCountBinding counterBinding = (PlayerCountBinding) this.binding;
                                                                            if (counterBinding == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            CounterView content = counterBinding.counter;
                                                                            content.setCounterListener(new CounterChangeListener(1, this));
                                                                            // The counter is read-only, so its range and value
                                                                            // come only from the view model, not from the user.
                                                                            content.setReadOnly(true);
                                                                            ArrayList selectedPlayers = txt_count.selectedPlayers;
                                                                            // The upper bound keeps mafia below half of the
                                                                            // selected players: 7 players give 7/2 = 3, 8 give
                                                                            // 8/2 - 1 = 3, and 6 give 2.
                                                                            content.setMaxValue(selectedPlayers.size() % 2 == 1 ? selectedPlayers.size() / 2 : (selectedPlayers.size() / 2) - 1);
                                                                            // The lower bound and the starting value are both
                                                                            // countMafia(), which is called once for each.
                                                                            content.setMinValue(txt_count.countMafia());
                                                                            content.setValue(txt_count.countMafia());
                                                                            // Roles are assigned for the value read back from
                                                                            // the counter rather than for countMafia() directly.
                                                                            txt_count.assignRoles(content.getValue());
                                                                            PlayerCountBinding buttonBinding = (PlayerCountBinding) this.binding;
                                                                            if (buttonBinding != null) {
                                                                                // The confirm button's behavior comes from
                                                                                // ClickHandler kind 2 holding this dialog.
                                                                                buttonBinding.confirmButton.setOnClickListener(new ClickHandler(2, this));
                                                                                return;
                                                                            } else {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; the resource name of missingId is
                // appended to the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            default: {
                // Confirm layout: two text views are only checked for presence, while the ok and
                // cancel buttons go into the binding.
                super.onCreate(savedInstanceState);
                View inflate2 = getLayoutInflater().inflate(2131427378, null, false);
                int missingId = 2131230931;
                if (((TextView) ViewFinder.findChildViewById(inflate2, 2131230931)) != null) {
                    missingId = 2131231138;
                    Button okButton = (Button) ViewFinder.findChildViewById(inflate2, 2131231138);
                    if (okButton != null) {
                        missingId = 2131231196;
                        Button cancelButton = (Button) ViewFinder.findChildViewById(inflate2, 2131231196);
                        if (cancelButton != null) {
                            missingId = 2131231316;
                            if (((TextView) ViewFinder.findChildViewById(inflate2, 2131231316)) != null) {
                                CardView root2 = (CardView) inflate2;
                                this.binding = new ConfirmDialogBinding(root2, okButton, cancelButton);
                                setContentView(root2);
                                Window window2 = getWindow();
                                if (window2 != null) {
                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // Touches outside the card do not dismiss it, so an outside tap
                                // cannot skip both button actions.
                                setCanceledOnTouchOutside(false);
                                // Ok gets DismissClickListener kind 0, which runs viewModel, and
                                // cancel gets kind 1, which runs callback; both then dismiss the
                                // dialog.
                                ConfirmDialogBinding confirmBinding = (ConfirmDialogBinding) this.binding;
                                if (confirmBinding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                ((Button) confirmBinding.okButton).setOnClickListener(new DismissClickListener(this, 0));
                                ((Button) confirmBinding.cancelButton).setOnClickListener(new DismissClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
                // A missing view among the four lookups ends here, naming the ID held in missingId
                // at that point.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
        }
    }
}
