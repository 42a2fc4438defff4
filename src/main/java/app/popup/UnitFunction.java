package app.popup;

import app.functions.NullaryFunction;
import app.lambda.LambdaBase;
import app.unit.UnitValue;

/**
 * invoke always returns UnitValue.INSTANCE. The three constants behave the same because the
 * constructor argument is not stored.
 */
public final class UnitFunction extends LambdaBase implements NullaryFunction {
    public static final UnitFunction ZERO_ARG = new UnitFunction(0);
    public static final UnitFunction ONE_ARG = new UnitFunction(1);
    public static final UnitFunction TWO_ARG = new UnitFunction(2);

    public UnitFunction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
