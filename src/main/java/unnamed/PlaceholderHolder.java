/*
 * Declares a final, empty subclass of AbstractFactory that adds no members.
 */
package unnamed;

public final class PlaceholderHolder extends AbstractFactory {}
