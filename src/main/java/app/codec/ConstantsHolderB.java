/*
 * Holds one shared Schema instance, created with argument 29 when the class initializes.
 */
package app.codec;

import schema.Schema;

public abstract class ConstantsHolderB {

    public static final Schema schema = new Schema(29);
}
