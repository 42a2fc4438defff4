package app.popup;

import java.util.function.Consumer;

/**
 * Ignores every value it receives, null included.
 */
public final class IntegerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        // 전달된 값은 사용하지 않습니다.
    }
}
