// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package ma;

/** A future that listeners can be added to. */
public interface c_2<V> {
}
