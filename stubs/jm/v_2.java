// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package jm;

/** A named marker object. */
public final class v_2 {
    public final String a;

    public v_2(String a) {
        this.a = a;
    }
}
