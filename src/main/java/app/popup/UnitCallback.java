package app.popup;

import app.fn.Action0;
import app.lambda.LambdaBase;
import app.unit.Done;

/**
 * Zero-argument action that does nothing and returns Done; INSTANCE is shared.
 */
public final class UnitCallback extends LambdaBase implements Action0 {
    public static final UnitCallback INSTANCE = new UnitCallback();
    public UnitCallback() { super(0); }
    @Override public final Object invoke() { return Done.INSTANCE; }
}
