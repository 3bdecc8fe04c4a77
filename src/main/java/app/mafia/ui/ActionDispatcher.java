/*
 * Routes four kinds of UI callback to the object held in target, casting it to the type each
 * callback expects. Chip selection and menu clicks reach fragments, content commits reach a
 * ContentView, and cancellation releases a ViewHolderOwner. No method checks the type of target
 * first, so an instance only works for the callback whose type it was built with, and a mismatch
 * fails with ClassCastException. Only onMenuItemClick reads kind.
 */
package app.mafia.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;
import app.cancellation.CancelListener;
import app.common.PlayerTransform;
import app.core.ContentCompat;
import app.core.ContentInfoBuilder;
import app.core.ContentInfoBuilderApi31;
import app.core.ContentInfoBuilderBase;
import app.fragment.ViewHolderOwner;
import app.game.GameViewModel;
import app.input.ContentInfoWrapper;
import app.inputinfo.InputContentInfoHolder;
import app.jvm.Intrinsics;
import kotlin.Lazy;
import app.menu.MenuItemClickHandler;
import app.util.NavUtils;
import app.widget.ContentView;
import app.widget.OnChipSelectionListener;
import com.github.evlerex.mafia.view.MainFragment;
import com.github.evlerex.mafia.view.NarratorFragment;
import com.github.evlerex.mafia.view.PlayerRoleFragment;
import com.github.evlerex.mafia.view.RoleFragment;
import com.google.android.material.chip.ChipGroup;
import java.util.ArrayList;

/**
 * Handles chip selection, content commits, cancellation and menu clicks for the object
 * in {@code target}. For menu clicks, {@code kind} selects the fragment type.
 */
public final class ActionDispatcher
        implements OnChipSelectionListener, CancelListener, MenuItemClickHandler {
    /**
     * Read only by onMenuItemClick: 0 means a MainFragment target, 1 a NarratorFragment, and any
     * other value a PlayerRoleFragment.
     */
    public final int kind;
    /**
     * Cast on every call to whatever type the invoked callback needs; its type is never checked
     * beforehand.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChipSelectionChanged(ChipGroup group, ArrayList chips) {
        // The group and chip list passed in are ignored. The fragment's own getSelectedRoles() is
        // read instead and set as the view model's players, so the view model follows each change
        // of selection.
        RoleFragment fragment = (RoleFragment) this.target;
        ArrayList selectedRoles = fragment.getSelectedRoles();
        fragment.getViewModel().setPlayers(selectedRoles);
    }

    /**
     * Turns an IME content commit into a receive-content call on the view. It returns true only
     * when ContentCompat.receiveContent hands back null, and false when it returns something or
     * when the permission request fails.
     */
    public boolean commitContent(ContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        ContentView view = (ContentView) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 25 and above, and only when bit 0 of flags is set, is permission requested
        // and the raw content info added to the extras; otherwise opts passes through as given.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentInfoHolder) inputContentInfo.holder).requestPermission();
            } catch (Exception e) {
                // A failed permission request ends the commit before any clip is built, so the
                // view never receives a URI whose permission request threw.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info =
                    (Parcelable) ((InputContentInfoHolder) inputContentInfo.holder).unwrap();
            // The caller's bundle is copied rather than changed, so the added key does not show up
            // in opts held elsewhere; a null opts gets a new empty bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoHolder holder = (InputContentInfoHolder) inputContentInfo.holder;
        // The clip carries the holder's description plus a single item for its content URI; the
        // link URI and extras go on the builder instead.
        ClipData desc = new ClipData(holder.getDescription(), new ClipData.Item(holder.getContentUri()));
        // API 31 and above use the Api31 builder and older releases the base builder; both get the
        // same clip and the same second argument.
        ContentInfoBuilder builder =
                sdkInt >= 31
                        ? new ContentInfoBuilderApi31(desc, 2)
                        : new ContentInfoBuilderBase(desc, 2);
        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(opts);
        return ContentCompat.receiveContent(view, builder.build()) == null;
    }

    @Override
    public void onCancel() {
        // Cancelling releases whatever the owner holds; the cast fails if target is not a
        // ViewHolderOwner.
        ViewHolderOwner owner = (ViewHolderOwner) this.target;
        Intrinsics.checkNotNullParameter("this$0", owner);
        owner.release();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each branch returns true only for the menu ids it acts on and false for any other item,
        // which leaves that item to other handlers.
        switch (this.kind) {
            case 0:
            {
                MainFragment fragment = (MainFragment) this.target;
                int itemId = item.getItemId();
                if (itemId == 2131231076) {
                    NavUtils.findNavigator(fragment).navigate(2131230793);
                    return true;
                }
                if (itemId == 2131231072) {
                    NavUtils.findNavigator(fragment).navigate(2131230791);
                    return true;
                }
                return false;
            }
            case 1:
            {
                NarratorFragment fragment2 = (NarratorFragment) this.target;
                Lazy viewModelLazy = fragment2.viewModelLazy;
                int itemId = item.getItemId();
                // Both items apply a PlayerTransform to the lazily created view model and then
                // show a short toast; they differ only in the transform argument and the message.
                if (itemId == 2131231074) {
                    ((GameViewModel) viewModelLazy.getValue()).applyPlayerTransform(new PlayerTransform(3));
                    Toast.makeText(fragment2.getContext(), 2131820785, 0).show();
                    return true;
                }
                if (itemId == 2131231075) {
                    ((GameViewModel) viewModelLazy.getValue()).applyPlayerTransform(new PlayerTransform(1));
                    Toast.makeText(fragment2.getContext(), 2131820784, 0).show();
                    return true;
                }
                return false;
            }
            default:
            {
                // Any kind other than 0 or 1 lands here, so target must be a PlayerRoleFragment.
                // Its one handled item restarts the game through startGame before the toast
                // appears.
                PlayerRoleFragment fragment3 = (PlayerRoleFragment) this.target;
                if (item.getItemId() == 2131231074) {
                    GameViewModel vm2 = fragment3.getViewModel();
                    vm2.startGame();
                    Toast.makeText(fragment3.getContext(), 2131820785, 0).show();
                    return true;
                }
                return false;
            }
        }
    }
}
