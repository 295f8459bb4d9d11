// Stand-in for a library's one-argument function under the name the R8-merged
// app/tasks/AdapterHelpers implements; the app never calls it as such.
package transform;

public interface Converter {
    Object apply(Object input);
}
