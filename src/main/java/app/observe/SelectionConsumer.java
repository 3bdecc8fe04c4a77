package app.observe;

import java.util.List;

import app.functions.Consumer;
import app.list.CardAdapter;
import kotlin.Unit;

/** The main screen's observer: shows the saved players in their list. */
public final class SelectionConsumer implements Consumer {
    public final CardAdapter adapter;

    public SelectionConsumer(CardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object handle(Object players) {
        // The observed value must be a List of the adapter's items, or this cast throws.
        this.adapter.submitList((List) players);
        return Unit.INSTANCE;
    }
}
