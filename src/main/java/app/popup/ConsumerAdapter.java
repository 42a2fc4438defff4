/*
 * Adapts a stored object to java.util.function.Consumer, with behaviour chosen by kind. Kinds 0
 * and 1 treat value as a Kotlin Function1 and forward each accepted object to it; any other kind
 * treats value as an ImageView and each accepted object as a Boolean that selects its outline
 * icon.
 */
package app.popup;

import android.widget.ImageView;

import app.codec.Preconditions;
import kotlin.jvm.functions.Function1;
import com.dradevo.allpopup.R;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object value;

    /**
     * obj must match kind, a Function1 for 0 or 1 and an ImageView otherwise; a mismatch fails
     * with ClassCastException on the first accept, not here.
     */
    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object value = this.value;
        switch (i) {
            case 0: {
                Function1 function = (Function1) value;
                Preconditions.checkNotNullParameter("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = (Function1) value;
                Preconditions.checkNotNullParameter("$tmp0", function);
                function.invoke(obj);
                return;
            }
            default: {
                ImageView imageView = (ImageView) value;
                Boolean bool = (Boolean) obj;
                Preconditions.checkNotNullExpressionValue("outline", bool);
                // true shows outline_enable and false shows outline_disable; a null Boolean is
                // rejected by the check above.
                imageView.setImageResource(bool.booleanValue() ? R.drawable.outline_enable : R.drawable.outline_disable);
                return;
            }
        }
    }
}
