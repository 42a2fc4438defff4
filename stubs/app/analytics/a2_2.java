// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a consent state (no members used).
package app.analytics;

public class a2_2 {
}
