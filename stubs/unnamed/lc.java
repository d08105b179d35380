// Stand-in for the AndroidX data-binding runtime's DataBindingComponent.
package unnamed;

public interface lc {
}
