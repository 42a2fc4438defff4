/*
 * Unpacks a ResultTuple by casting first to DetectorConfig, second to TypedPair and third to
 * CallbackSet; a mismatch throws ClassCastException.
 */
package app.codec;

import util.ResultTuple;

public final class ResultBundle {

    public final DetectorConfig config;
    public final TypedPair session;
    public final CallbackSet callbacks;

    public ResultBundle(ResultTuple tuple) {
        this.config = (DetectorConfig)tuple.first;
        this.session = (TypedPair)tuple.second;
        this.callbacks = (CallbackSet)tuple.third;
    }
}
