// Stand-in for the AndroidX data-binding runtime's DataBindingUtil: a is the default component.
package unnamed;

public final class DataBindingDefaults {
    public static lc a;
}
