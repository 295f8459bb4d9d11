// Stand-in for RxJava's Function under the name the R8-merged app/tasks/ImpressionClearer
// implements; the app never calls it as such.
package reactive;

public interface Mapper {
    Object apply(Object value);
}
