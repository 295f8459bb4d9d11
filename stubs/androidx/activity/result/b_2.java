// Stand-in for AndroidX's ActivityResultCallback under the shrunk name an R8-merged branch in
// app/tasks/ListenerAdapter implements; the app never reaches it under this name.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
