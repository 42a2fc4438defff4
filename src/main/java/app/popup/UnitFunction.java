package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke always returns Unit.INSTANCE. The three constants behave the same because the
 * constructor argument is not stored.
 */
public final class UnitFunction extends Lambda implements Function0 {
    public static final UnitFunction ZERO_ARG = new UnitFunction(0);
    public static final UnitFunction ONE_ARG = new UnitFunction(1);
    public static final UnitFunction TWO_ARG = new UnitFunction(2);

    public UnitFunction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
