/*
 * Checks that a ProtobufValue equals a ProtoMessage read back by reflection when tag and
 * intEncoding match and not otherwise, and that HashTables.bundlesEqual still compares the
 * remaining keys when both bundles hold null under one key.
 */
package com.dradevo.allpopup;

import static org.junit.Assert.*;

import android.os.Bundle;
import app.codec.IntEncoding;
import app.codec.ProtoMessage;
import app.codec.ProtobufValue;
import app.util.HashTables;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Equality of the proto annotation value and of bundles. */
@RunWith(RobolectricTestRunner.class)
public class ValueEqualityTest {
    /**
     * Carries the annotation the first test reads back; the field's value is never used.
     */
    @ProtoMessage(tag = 3, intEncoding = IntEncoding.SIGNED)
    static int annotated;

    @Test
    public void protoValueMatchesAReflectedAnnotationByItsMembers() throws Exception {
        ProtoMessage reflected = getClass().getDeclaredField("annotated").getAnnotation(ProtoMessage.class);
        assertTrue(new ProtobufValue(3, IntEncoding.SIGNED).equals(reflected));
        // Same tag 3 and only the encoding differs, so this false result comes from intEncoding
        // alone.
        assertFalse(new ProtobufValue(3, IntEncoding.FIXED).equals(reflected));
    }

    @Test
    public void bundlesWithANullUnderOneKeyStillCompareTheOthers() {
        Bundle first = new Bundle();
        first.putString("a", null);
        first.putInt("b", 1);
        Bundle second = new Bundle();
        second.putString("a", null);
        second.putInt("b", 2);
        // Both bundles hold null under "a", so only b's 1 against 2 can make them differ.
        assertFalse(HashTables.bundlesEqual(first, second));
        second.putInt("b", 1);
        assertTrue(HashTables.bundlesEqual(first, second));
    }
}
