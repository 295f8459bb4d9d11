// Stand-in for a lazy ViewModel-owner value under the name an R8-merged helper in
// app/tasks/MiscHelpers takes; nothing calls that helper.
package deferred;

public class LazyValue {
}
