// Plain stand-in for the Mintegral (MBridge) SDK's bidding-interstitial listener, under the package
// the code imports, written for this project, in place of that SDK, which the build does not
// include. The code calls none of its methods, and no ad ever loads here to call them.
package bidinterstitial;

/** Listens to a bidding interstitial ad unit. */
public interface BidVideoListener {
}
