/*
 * Abstract core module whose constructor always passes null to its base class.
 */
package unnamed;

public abstract class AbstractCoreModule extends BaseModule implements CoreModule {

	public static final int DEFAULT_VALUE = 0;

	protected AbstractCoreModule() {
		super(null);
	}
}
