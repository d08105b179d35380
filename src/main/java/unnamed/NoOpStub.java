/*
 * Final factory that adds nothing to AbstractFactory; all behavior is inherited.
 */
package unnamed;

public final class NoOpStub extends AbstractFactory {
}
