// Stand-in for the IronSource SDK's ad unit names.
package unnamed;

public enum IronAdFormat {
    INTERSTITIAL
}
