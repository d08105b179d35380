/*
 * Abstract key-value pair whose key and value must be non-null.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class ResourceKey {
	@Nonnull
	public abstract String getKey();

	@Nonnull
	public abstract String getValue();
}
