package handlers;

import model.Player;

/** Takes the player whose name is tapped in the reveal grid. */
public interface PickHandler {
    /**
     * Implementations get the Player itself, not its name.
     */
    void onPick(Player player);
}
