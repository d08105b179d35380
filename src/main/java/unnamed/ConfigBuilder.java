/*
 * Builder for Config messages; both constructors start from the default Config instance and ignore
 * the marker argument.
 */
package unnamed;

public final class ConfigBuilder
		extends MessageBuilder<Config, ConfigBuilder>
		implements MessageAccessor {
	public ConfigBuilder() {
		super(Config.getDefaultInstance());
	}

	public ConfigBuilder(final BuilderMarker marker) {
		super(Config.getDefaultInstance());
	}
}
