/*
 * Robolectric tests for the app's helper pieces, each built directly, driven once and checked
 * against the platform or a library reference such as Material's Cam16 or ViewCompat's
 * receive-content listener. Tests share nothing but an activity built for each test instance,
 * which gives views and dialogs their context.
 */
package com.github.evlerex.mafia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;

import android.content.ClipDescription;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.color.utilities.Cam16;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.ColorAppearance;
import app.common.ViewingConditions;
import app.dialog.BottomSheetState;
import app.dialog.DialogParams;
import app.input.ContentInfoWrapper;
import app.inputinfo.InputContentInfoHolder;
import app.mafia.ui.ActionDispatcher;
import app.mafia.ui.ClickHandler;
import app.random.ThreadLocalRandomProvider;
import app.serial.MissingFieldException;
import app.serial.UnknownFieldException;
import app.textfield.ActionField;
import app.textfield.ClearableField;
import app.textfield.PasswordToggleField;
import app.uuid.Uuid;
import app.widget.ContentView;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Created through a full setup so the views and dialogs below have a live, resumed activity to
     * attach to.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void colorAppearanceIsCam16AndConvertsBack() {
        // A blue, a pink, a gray and a pure green cover both chromatic and neutral input.
        for (int argb : new int[] {0xFF336699, 0xFFE91E63, 0xFF808080, 0xFF00FF00}) {
            ColorAppearance appearance = ColorAppearance.fromArgb(argb);
            Cam16 expected = Cam16.fromInt(argb);
            assertEquals(expected.getHue(), appearance.hue, 0.01);
            assertEquals(expected.getChroma(), appearance.chroma, 0.01);
            assertEquals(expected.getJ(), appearance.j, 0.01);
            assertEquals(expected.getAstar(), appearance.aStar, 0.01);
            // Appearance values may differ from Cam16 by up to 0.01, but the round trip back to
            // ARGB under default conditions must be exact.
            assertEquals(argb, appearance.toArgb(ViewingConditions.DEFAULT));
            // Rebuilding from J, chroma and hue alone must recover b* and the same colour, so
            // fromJch works out a* and b* itself.
            ColorAppearance fromJch = ColorAppearance.fromJch(appearance.j, appearance.chroma, appearance.hue);
            assertEquals(appearance.bStar, fromJch.bStar, 0.01);
            assertEquals(argb, fromJch.toArgb(ViewingConditions.DEFAULT));
        }
    }

    @Test
    public void uuidPrintsComparesAndHashes() {
        // toString prints the most significant half, then the least, as 8-4-4-4-12 lowercase hex
        // groups.
        Uuid uuid = new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L);
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", uuid.toString());
        // Halves compare unsigned: -1 is 0xFFFFFFFFFFFFFFFF and ranks above 1, in the most
        // significant half here and in the least one on the next line.
        assertTrue(new Uuid(-1L, 0L).compareTo(new Uuid(1L, 0L)) > 0);
        assertTrue(new Uuid(5L, 1L).compareTo(new Uuid(5L, -1L)) < 0);
        assertEquals(0, uuid.compareTo(new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L)));
        assertEquals(uuid, new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L));
        // Equal halves must give equal hash codes, and a different least half must break equality.
        assertEquals(uuid.hashCode(), new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L).hashCode());
        assertNotEquals(uuid, new Uuid(0x0123456789abcdefL, 0L));
    }

    @Test
    public void bottomSheetStateTravelsThroughAParcel() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.setPeekHeight(120);
        behavior.setHideable(true);
        behavior.setFitToContents(false);
        behavior.setSkipCollapsed(true);
        // A DialogParams built from a behavior and a target state acts as a click handler that
        // moves the sheet to that state; a null view is enough.
        new DialogParams(behavior, BottomSheetBehavior.STATE_HIDDEN).onClick(null);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());

        Parcel parcel = Parcel.obtain();
        new BottomSheetState(behavior).writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading, otherwise createFromParcel would start
        // after the data just written.
        parcel.setDataPosition(0);
        BottomSheetState state = BottomSheetState.CREATOR.createFromParcel(parcel);
        // Fields come back in the order state, peek height, fitToContents, hideable,
        // skipCollapsed, matching the settings made above.
        assertEquals(Arrays.asList(BottomSheetBehavior.STATE_HIDDEN, 120, false, true, true),
                Arrays.asList(state.state, state.peekHeight, state.fitToContents, state.hideable, state.skipCollapsed));
    }

    @Test
    public void pooledCharBufferGrowsPrintsAndGoesBack() {
        DialogParams buffer = new DialogParams();
        // ensureCapacity(100, 50) leaves a 200-char array as the payload.
        buffer.ensureCapacity(100, 50);
        char[] grown = (char[]) buffer.payload;
        assertEquals(200, grown.length);
        "narrator".getChars(0, 8, grown, 0);
        // length is set by hand after copying; toString prints only that many chars of the larger
        // array.
        buffer.length = 8;
        assertEquals("narrator", buffer.toString());
        buffer.release();
        // release puts the array back in a pool, and the next new buffer takes that same array.
        assertSame(grown, new DialogParams().payload);
    }

    @Test
    public void alertDialogIsBuiltFromItsParams() {
        DialogParams params = new DialogParams(activity);
        // Built with a context, the params' payload is an alert builder whose fields create()
        // turns into a dialog.
        alert.AlertParams builder = (alert.AlertParams) params.payload;
        builder.title = "Roles";
        builder.icon = new ColorDrawable(0xFF1565C0);
        builder.adapter = new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, new String[] {"Doctor", "Spy"});
        alert.AppAlertDialog dialog = params.create();
        dialog.show();
        // The controller's title, icon and list views are checked after show and must reflect the
        // builder's title, icon and two-item adapter.
        assertEquals("Roles", dialog.controller.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.controller.iconView.getVisibility());
        assertEquals(2, dialog.controller.listView.getAdapter().getCount());
    }

    @Test
    public void committedContentReachesTheView() {
        ContentView view = new ContentView(activity);
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        // Returning null tells ViewCompat the listener consumed the whole payload, so nothing
        // falls back to default handling.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (target, payload) -> {
            received[0] = payload;
            return null;
        });
        Uri image = Uri.parse("content://mafia/avatar.png");
        InputContentInfoHolder holder = new InputContentInfoHolder(
                new InputContentInfo(image, new ClipDescription("avatar", new String[] {"image/png"})));
        // With flag 0 the holder's content reaches the listener as a clip whose first item is the
        // image URI, marked as coming from the input method.
        assertTrue(new ActionDispatcher(0, view).commitContent(new ContentInfoWrapper(holder), 0, null));
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());

        InputContentInfoHolder refused = new InputContentInfoHolder(
                new InputContentInfo(image, new ClipDescription("avatar", new String[] {"image/png"}))) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no grant");
            }
        };
        // Cleared so the next assertNull proves the refused commit delivered nothing.
        received[0] = null;
        // Here flag 1 is passed and the permission request throws SecurityException; commitContent
        // then returns false instead of letting the exception escape.
        assertFalse(new ActionDispatcher(0, view).commitContent(new ContentInfoWrapper(refused), 1, null));
        assertNull(received[0]);

        boolean[] released = new boolean[1];
        // onCancel on a dispatcher built from a ViewHolderOwner runs that owner's method, which
        // flips the flag.
        new ActionDispatcher(0, (app.fragment.ViewHolderOwner) () -> released[0] = true).onCancel();
        assertTrue(released[0]);
    }

    @Test
    public void textFieldIconsClearForwardAndTogglePasswords() {
        TextInputLayout layout = new TextInputLayout(activity);
        EditText editText = new EditText(activity);
        // The field helpers take only the layout, so the edit text is added to it first for them
        // to reach.
        layout.addView(editText);
        editText.setText("secret");
        editText.setSelection(3);
        // Kind 6 toggles password masking: the first click masks, the second unmasks, and the
        // cursor stays at 3 both times.
        new ClickHandler(6, new PasswordToggleField(layout)).onClick(null);
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, editText.getSelectionEnd());
        new ClickHandler(6, new PasswordToggleField(layout)).onClick(null);
        assertNull(editText.getTransformationMethod());
        assertEquals(3, editText.getSelectionEnd());

        // Kind 4 clears the text; kind 5 below forwards the click to the listener with the edit
        // text as the view.
        new ClickHandler(4, new ClearableField(layout)).onClick(null);
        assertEquals("", editText.getText().toString());

        TextView[] clicked = new TextView[1];
        new ClickHandler(5, new ActionField(editText, v -> clicked[0] = (TextView) v)).onClick(null);
        assertSame(editText, clicked[0]);
    }

    @Test
    public void randomIsThreadLocalAndExceptionsNameTheirFields() {
        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        assertSame(ThreadLocalRandom.current(), random.a());
        for (int i = 0; i < 100; i++) {
            // The lower bound is inclusive and the upper exclusive, so all 100 draws must fall in
            // 3 to 6.
            int value = random.nextInt(3, 7);
            assertTrue(value >= 3 && value < 7);
        }
        // The missing-field exception keeps its list and message and is an
        // IllegalArgumentException; the unknown-field one builds its message from the index alone.
        MissingFieldException missing = new MissingFieldException(Arrays.asList("name", "role"), "Fields [name, role] are missing", null);
        assertEquals(Arrays.asList("name", "role"), missing.missingFields);
        assertEquals("Fields [name, role] are missing", missing.getMessage());
        assertTrue(missing instanceof IllegalArgumentException);
        assertEquals("An unknown field for index 5", new UnknownFieldException(5).getMessage());
    }
}
