// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the measurement hub (G its logger, o its id source, s its service client); the same hub as MeasurementContext.
package app.analytics;

public class f1_2 extends MeasurementContext {
    public l0_2 G;
    public IdSource ids = new IdSource();
    public k2_2 client;

    public IdSource o() {
        return ids;
    }

    public k2_2 s() {
        return client;
    }

    public static void j(Object component) {
        ensureInitialized(component);
    }

    public static class IdSource {
        public String appId;

        public String w() {
            return appId;
        }
    }
}
