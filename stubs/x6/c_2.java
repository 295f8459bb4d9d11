// Stand-in for the Play Install Referrer library's parcel codecs under the shrunk name
// installreferrer/InstallReferrerService reads; the app never reaches it.
package x6;

public class c_2 {
    public static int a;
}
