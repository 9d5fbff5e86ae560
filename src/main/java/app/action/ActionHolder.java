/*
 * Holds an optional no-argument callback in onAction, plus two int constants that are both zero.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A deferred action: the listeners' last kinds run onAction. Nothing in the app constructs one. */
public final class ActionHolder {
    /** Read by the listener kinds; the values are not used. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Equal to INITIAL_VALUE, so the two cannot be told apart by value.
     */
    public static final int NO_VALUE = 0;
    /**
     * Null until set; nothing here invokes it.
     */
    public Function0<Unit> onAction;
}
