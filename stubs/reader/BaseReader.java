// Stand-in for ZXing's one-dimensional barcode reader base under the name app/histogram/ChannelStats
// extends (ZXing is not on the classpath); the app never reaches that code.
package reader;

public abstract class BaseReader {
}
