// Stand-in for the IronSource SDK's interstitial listener.
package unnamed;

public interface IronSourceInterstitialListener {
    /** The ad opened. */
    void e();

    /** The ad was clicked. */
    void h();

    /** The load failed. */
    void a(nb6 ironSourceError);

    /** The ad closed. */
    void d();

    /** The ad showed. */
    void g();

    /** The ad is loaded and ready to show. */
    void f();

    /** The show failed. */
    void b(nb6 ironSourceError);
}
