// Stand-in for firebase-encoders-proto's @Protobuf annotation type under a shrunk name (the key of an encoder field's properties) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldProperty {
}
