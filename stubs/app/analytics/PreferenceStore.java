// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the persisted values, held in memory here.
package app.analytics;

public class PreferenceStore {
    public final LongValue deepLinkTimestamp = new LongValue();
    public final StringValue deepLinkUri = new StringValue();

    public static class LongValue {
        public long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static class BooleanValue {
        public boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static class StringValue {
        public String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
