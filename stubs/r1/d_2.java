// Stand-in for a library internal under the shrunk name app/ui/listeners/NativeAdListener
// implements; the app never calls it as such.
package r1;

public interface d_2 {
}
