// Stand-in for Firebase's component container under the name an R8-merged branch in
// app/async/MultiListenerAdapter takes; the app never reaches that branch.
package app.components;

public interface ComponentContainer {
}
