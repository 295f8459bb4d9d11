// The transport library's payload transformer (com.google.android.datatransport.Transformer),
// under the name analytics/SessionEventEncoder implements.
package transport

typealias PayloadTransformer<T, U> = com.google.android.datatransport.Transformer<T, U>
