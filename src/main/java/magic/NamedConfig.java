/*
 * Pairs a name with the Config2 that the given builder produces; build runs once in the
 * constructor, and both fields are final afterward.
 */
package magic;

import java.io.Serializable;

public class NamedConfig implements Serializable {

  private static final long serialVersionUID = 5028223666108713696L;

  public final Config2 config;
  public final String name;

  public NamedConfig(String name, ConfigBuilder builder) {
    this.name = name;
    this.config = builder.build();
  }

  public Config2 getConfig() {
    return config;
  }

  public String getName() {
    return name;
  }
}
