/*
 * Copies six parts of a ConfigBuilder into final, typed fields and casts each one. A part of the
 * wrong runtime type makes the constructor throw ClassCastException, while a null part is stored
 * as null.
 */
package app.codec;

import config.ConfigBuilder;

public final class ConfigBundle {
    public final ConfigInfo info;
    public final ConfigHeader header;
    public final ConfigFooter footer;
    public final ConfigCookies cookies;
    public final ConfigMeta meta;
    public final ConfigLedger ledger;

    public ConfigBundle(ConfigBuilder configBuilder) {
        this.info = (ConfigInfo) configBuilder.info;
        this.header = (ConfigHeader) configBuilder.header;
        this.footer = (ConfigFooter) configBuilder.footer;
        this.cookies = (ConfigCookies) configBuilder.cookies;
        this.meta = (ConfigMeta) configBuilder.meta;
        this.ledger = (ConfigLedger) configBuilder.ledger;
    }
}
