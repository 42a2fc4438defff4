package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that does nothing and returns Unit; INSTANCE is shared.
 */
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();
    public UnitCallback() { super(0); }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
