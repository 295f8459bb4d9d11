// Stand-in for the Play Install Referrer library's AIDL stub base under the shrunk name
// installreferrer/InstallReferrerService.Stub extends; the app never reaches it.
package x6;

public class b_2 {
}
