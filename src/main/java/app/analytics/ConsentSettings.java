/*
 * Holds a three-state consent value per ConsentType in an EnumMap: TRUE is granted, FALSE is
 * denied and null is undecided. Instances come from a Bundle of "granted"/"denied" strings, from
 * the compact string that encode writes, or from combining two instances with intersect or
 * mergeWith, each of which builds a new object. equals and hashCode walk every ConsentType and
 * treat a missing entry like null.
 */
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentSettings {

    /**
     * Values are Boolean or null; isGranted reads null as granted.
     */
    public final EnumMap statuses = new EnumMap<>(ConsentType.class);

    /**
     * Both listed types are undecided; fromBundle returns this shared instance for a null Bundle.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);


    public ConsentSettings(EnumMap values) {
        statuses.putAll(values);
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        statuses.put(ConsentType.AD_STORAGE, adStorage);
        statuses.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }


    /**
     * Every ConsentType gets an entry; a missing key or any value other than "granted" or "denied"
     * becomes null.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }

        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType c : ConsentType.values()) {
            Object value = bundle.getString(c.storageKey);
            Boolean parsed = null;
            if (value != null) {
                if (((String) value).equals("granted")) {
                    parsed = Boolean.TRUE;
                } else if (((String) value).equals("denied")) {
                    parsed = Boolean.FALSE;
                }
            }
            enumMap.put(c, parsed);
        }
        return new ConsentSettings((EnumMap) enumMap);
    }

    /**
     * Reads only the first two types of SERIALIZED_ORDER. "G110" gives TRUE then FALSE, and any
     * other character such as '-' gives null. A string too short to reach a position leaves that
     * type out of the map.
     */
    public static ConsentSettings fromString(String status) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        if (status != null) {
            ConsentType[] consentTypes = ConsentType.SERIALIZED_ORDER;

            for (int i = 0; i < 2; i++) {
                ConsentType cs = consentTypes[i];
                // Skip the two-character version prefix
                int j = i + 2;
                if (j < status.length()) {
                    char ch = status.charAt(j);
                    enumMap.put(cs, ch != '0' ? (ch != '1' ? null : Boolean.TRUE) : Boolean.FALSE);
                }
            }
        }
        return new ConsentSettings((EnumMap) enumMap);
    }


    /**
     * Null defers to the other side, and two set values combine by AND: TRUE with FALSE gives
     * FALSE, null with TRUE gives TRUE, and TRUE with TRUE gives TRUE.
     */
    public final ConsentSettings intersect(ConsentSettings settings) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType cs : ConsentType.values()) {
            Boolean current = (Boolean) statuses.get(cs);
            Boolean incoming = (Boolean) settings.statuses.get(cs);
            Boolean result = current == null ? incoming : incoming == null ? current : current.booleanValue() && incoming.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
            enumMap.put(cs, result);
        }
        return new ConsentSettings((EnumMap) enumMap);
    }


    /**
     * This instance's value wins and the argument only fills its nulls: FALSE here and TRUE there
     * gives FALSE, while null here and TRUE there gives TRUE.
     */
    public final ConsentSettings mergeWith(ConsentSettings settings) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType cs : ConsentType.values()) {
            Boolean current = (Boolean) statuses.get(cs);
            if (current == null) {
                current = (Boolean) settings.statuses.get(cs);
            }
            enumMap.put(cs, current);
        }
        return new ConsentSettings((EnumMap) enumMap);
    }


    /**
     * Writes "G1" and then one character, '1', '0' or '-', for each of the first two types in
     * SERIALIZED_ORDER, which fromString reads back; granted then undecided gives "G11-".
     */
    public final String encode() {
        StringBuilder builder = new StringBuilder("G1");
        ConsentType[] consentTypes = ConsentType.SERIALIZED_ORDER;

        for (int i = 0; i < 2; i++) {
            ConsentType cs = consentTypes[i];
            Boolean value = (Boolean) statuses.get(cs);
            builder.append(value == null ? '-' : (value.booleanValue() ? '1' : '0'));
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object settings) {
        if (!(settings instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) settings;
        for (ConsentType cs : ConsentType.values()) {
            Boolean value = (Boolean) statuses.get(cs);
            // Codes 0, 1 and 2 stand for null, true and false, so an absent key equals an explicit
            // null.
            int first = value == null ? 0 : (value.booleanValue() ? 1 : 2);
            value = (Boolean) consentSettings.statuses.get(cs);
            int second = value == null ? 0 : (value.booleanValue() ? 1 : 2);
            if (first != second) {
                return false;
            }
        }
        return true;
    }


    public final boolean isGranted(ConsentType consentType) {
        Boolean status = (Boolean) statuses.get(consentType);
        return status == null ? true : status;
    }


    /**
     * True as soon as one listed type is FALSE here and not FALSE in the argument; with no types
     * given, the result is false.
     */
    public final boolean hasNewDenial(ConsentSettings settings, ConsentType... consentTypes) {
        for (ConsentType consentType : consentTypes) {
            Boolean current = (Boolean) statuses.get(consentType);
            Boolean incoming = (Boolean) settings.statuses.get(consentType);
            Boolean FALSE = Boolean.FALSE;
            if (current == FALSE && incoming != FALSE) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        int i = 17;
        // Uses the 0/1/2 codes from equals over every type, in enum order, so an unmapped type
        // hashes like one mapped to null.
        for (ConsentType cs : ConsentType.values()) {
            Boolean status = (Boolean) statuses.get(cs);
            int value = 0;
            if (status != null) {
                value = status.booleanValue() ? 1 : 2;
            }
            i = i * 31 + value;
        }
        return i;
    }


    /**
     * Lists every type in enum order as NAME=granted, denied or uninitialized, joined by a comma
     * and a space.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("settings: ");
        ConsentType[] consentTypes = ConsentType.values();
        int n = consentTypes.length;
        for (int i = 0; i < n; i++) {
            ConsentType cs = consentTypes[i];
            if (i  != 0) {
                stringBuilder.append(", ");
            }

            stringBuilder.append(cs.name());
            stringBuilder.append("=");

            Boolean status = (Boolean) statuses.get(cs);
            if (status == null) {
                stringBuilder.append("uninitialized");
            } else {
                stringBuilder.append(true != status.booleanValue() ? "denied" : "granted");
            }
        }
        return stringBuilder.toString();
    }
}
