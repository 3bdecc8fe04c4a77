package app.cancellation;

import android.os.CancellationSignal;

/** Stand-in for a cancellation signal's listener. */
public interface CancelListener extends CancellationSignal.OnCancelListener {
}
