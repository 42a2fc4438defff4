// Stand-in for a shrunk ML Kit AutoValue builder under the name the shrunk code uses (ModelHolder): the model.
package setup;

public class ModelSetup {
    public Object model;
}
