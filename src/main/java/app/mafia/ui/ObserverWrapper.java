/*
 * Adapts a Consumer to A_2: a(Object) passes each incoming value to the wrapped function after a
 * cast chosen by the kind in a. equals and hashCode both delegate to the wrapped function, so two
 * wrappers around equal functions compare as one, and any collection or lookup that uses equality
 * treats them as the same observer. The kind affects only the casts, not comparison or hashing.
 */
package app.mafia.ui;

import androidx.lifecycle.A_2;
import app.functions.Consumer;
import app.observe.SelectionConsumer;

/**
 * Wraps a {@link Consumer} as a LiveData observer. Two wrappers are equal when they wrap
 * equal functions.
 */
public final class ObserverWrapper implements A_2 {

    public final int a;  // kind of the wrapped function
    public final Consumer kotlinFunction;

    /**
     * The kind must match the function's actual type: kinds 0 and 1 need a StateConsumer, 2 a
     * PlayerRoleHandler, 3 a ListConsumer, 4 any Consumer, and other values a SelectionConsumer. A
     * mismatch only surfaces as a ClassCastException when a value arrives or when another wrapper
     * is compared with this one.
     */
    public ObserverWrapper(Consumer kotlinFunction, int a) {
        this.a = a;
        this.kotlinFunction = kotlinFunction;
    }

    @Override
    public final void a(Object t) {
        // Every branch ends in the same handle(t) call. The casts differ, so the kind decides only
        // which type check the function must pass.
        switch (a) {
            case 0:
                ((StateConsumer) this.kotlinFunction).handle(t);
                return;
            case 1:
                ((StateConsumer) this.kotlinFunction).handle(t);
                return;
            case 2:
                ((PlayerRoleHandler) this.kotlinFunction).handle(t);
                return;
            case 3:
                ((ListConsumer) this.kotlinFunction).handle(t);
                return;
            case 4:
                this.kotlinFunction.handle(t);
                return;
            default:
                ((SelectionConsumer) this.kotlinFunction).handle(t);
                return;
        }
    }

    /**
     * Returns the wrapped function; used for equality comparison.
     */
    public final Consumer getKotlinFunction() {
        // Returns the reference it holds, cast by kind as in a(Object), so it also throws when the
        // kind does not match the function.
        switch (a) {
            case 0:
                return (StateConsumer) this.kotlinFunction;
            case 1:
                return (StateConsumer) this.kotlinFunction;
            case 2:
                return (PlayerRoleHandler) this.kotlinFunction;
            case 3:
                return (ListConsumer) this.kotlinFunction;
            case 4:
                return this.kotlinFunction;
            default:
                return (SelectionConsumer) this.kotlinFunction;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // All branches compare the same way: true only when o is an ObserverWrapper whose function
        // equals this one's. Kinds are never compared, so a kind 0 and a kind 1 wrapper around one
        // StateConsumer are equal.
        switch (a) {
            case 0:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
            case 1:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
            case 2:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
            case 3:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
            case 4:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
            default:
                if (o instanceof A_2) {
                    if (o instanceof ObserverWrapper) {
                        return this.kotlinFunction.equals(
                                ((ObserverWrapper) o).getKotlinFunction());
                    }
                    return false;
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, which keeps it consistent with equals, since that also
        // ignores the kind.
        switch (a) {
            case 0:
                return this.kotlinFunction.hashCode();
            case 1:
                return this.kotlinFunction.hashCode();
            case 2:
                return this.kotlinFunction.hashCode();
            case 3:
                return this.kotlinFunction.hashCode();
            case 4:
                return this.kotlinFunction.hashCode();
            default:
                return this.kotlinFunction.hashCode();
        }
    }
}
