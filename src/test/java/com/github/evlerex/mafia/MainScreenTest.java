/*
 * Drives the main screen through a real activity: names are added, checked and removed, then a
 * second activity must show the same saved list with its checks. The order checks cover both
 * sorts, by name and with checked entries first.
 */
package com.github.evlerex.mafia;

import static com.github.evlerex.mafia.Screens.add;
import static com.github.evlerex.mafia.Screens.column;
import static com.github.evlerex.mafia.Screens.idle;
import static com.github.evlerex.mafia.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.github.evlerex.mafia.view.MainFragment;

import model.PlayerEntry;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void playersAreAddedCheckedRemovedAndKept() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.player_list);
        // Empty at first because nothing has been saved yet in this test's preferences.
        assertEquals(0, list.getAdapter().getItemCount());
        add(activity, "Sara");
        add(activity, "Omid");
        add(activity, "Lena");
        // Names added out of order come back sorted by name.
        assertEquals(Arrays.asList("Lena", "Omid", "Sara"), column(list, R.id.card_item_name));

        ((CheckBox) row(list, R.id.card_item_name, "Sara").findViewById(R.id.cb_exclude)).performClick();
        idle();
        ((CheckBox) row(list, R.id.card_item_name, "Lena").findViewById(R.id.cb_exclude)).performClick();
        idle();
        List<String> selected = new ArrayList<>();
        for (PlayerEntry entry : ((MainFragment) Screens.current(activity)).getViewModel().selectedPlayers) {
            selected.add(entry.name);
        }
        // selectedPlayers holds only the checked entries, also in name order.
        assertEquals(Arrays.asList("Lena", "Sara"), selected);
        // Checked rows move ahead of the unchecked one, each group still by name.
        assertEquals(Arrays.asList("Lena", "Sara", "Omid"), column(list, R.id.card_item_name));

        row(list, R.id.card_item_name, "Omid").findViewById(R.id.imageButton).performClick();
        idle();
        // The row's image button removes its player from the list.
        assertEquals(Arrays.asList("Lena", "Sara"), column(list, R.id.card_item_name));

        controller.pause().stop().destroy();
        // A new activity, built after the first is destroyed, reads the saved list, so the removal
        // and both checks must already have been stored.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list2 = again.findViewById(R.id.player_list);
        assertEquals(Arrays.asList("Lena", "Sara"), column(list2, R.id.card_item_name));
        assertTrue(((CheckBox) row(list2, R.id.card_item_name, "Sara").findViewById(R.id.cb_exclude)).isChecked());
        assertTrue(((CheckBox) row(list2, R.id.card_item_name, "Lena").findViewById(R.id.cb_exclude)).isChecked());
    }
}
