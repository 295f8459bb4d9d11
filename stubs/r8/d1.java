// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package r8;

/** A value supplier. */
public interface d1 {
    Object zza();
}
