// Stand-in for a shrunk Volley Request copy (no package serves this name): y is its marker log (a adds a marker, b finishes it), l its description.
package e3;

import android.util.Log;

public class i_2 {
    public final MarkerLog y = new MarkerLog();

    public String l() {
        return toString();
    }

    public static final class MarkerLog {
        public final java.util.ArrayList<String> markers = new java.util.ArrayList<>();

        public synchronized void a(String name, long threadId) {
            markers.add(name + " [" + threadId + "]");
        }

        /**
         * This logs only the marker names, without the timings that Volley's MarkerLog prints.
         */
        public synchronized void b(String header) {
            Log.d("Volley", header + " " + markers);
        }
    }
}
