// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the logger (J is its info level); the same logger as Logger2.
package app.analytics;

public class l0_2 extends Logger2 {
    public final Level J = info;
}
