package app.common;

import java.util.ArrayList;
import java.util.List;

import model.Player;
import r1.l_2;

/** The narrator's resets of the whole list: kind 3 brings everybody back alive, kind 1 hides every role. */
public final class PlayerTransform implements l_2 {
    public final int kind;

    public PlayerTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        // This is a new list in the same order, and the input list itself is not changed here.
        ArrayList result = new ArrayList();
        // obj must be a List of Player, and any other element fails the cast.
        for (Object player : (List) obj) {
            switch (this.kind) {
                case 3:
                    result.add(Player.copy((Player) player, true, 23));
                    break;
                // Every kind other than 3 lands here, not only kind 1.
                default:
                    result.add(Player.copy((Player) player, false, 15));
                    break;
            }
        }
        return result;
    }
}
