// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext constants (MAP_KEY_DESC, MAP_VALUE_DESC) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class RewardedOkListener {
    public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(new AtProtobuf().tag(1).build()).build();
    public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(new AtProtobuf().tag(2).build()).build();
}
