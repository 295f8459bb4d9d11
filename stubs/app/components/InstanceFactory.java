// Stand-in for Firebase's component factory under the name an R8-merged branch in
// app/async/MultiListenerAdapter implements; the app never reaches that branch.
package app.components;

public interface InstanceFactory {
    Object getOwner(ComponentContainer container);
}
