// Stand-in for a barcode library's format enum under the shrunk name model/barcode/Barcode names
// as its field type; nothing in the app creates a Barcode.
package hd;

public enum a_2 {
}
