// Stand-in for a barcode scanner's content-schema enum that model/barcode/Barcode names as its
// field type; nothing in the app creates a Barcode.
package schema;

public enum BarcodeSchema {
}
