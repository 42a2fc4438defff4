/*
 * Casts a ModelSetup's model to ModelRunner; any other type throws ClassCastException.
 */
package app.codec;

import setup.ModelSetup;

public final class ModelHolder {

    public final ModelRunner model;

    public ModelHolder(ModelSetup holder) {
        this.model = (ModelRunner) holder.model;
    }
}
