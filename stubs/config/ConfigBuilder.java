// Stand-in for a shrunk ML Kit AutoValue builder under the name the shrunk code uses (ConfigBundle): the six parts it holds.
package config;

public class ConfigBuilder {
    public Object info;
    public Object header;
    public Object footer;
    public Object cookies;
    public Object meta;
    public Object ledger;
}
