/*
 * Lists the two shapes: circle and rounded rectangle.
 */
package ui.gauge

internal enum class ShapeType {
    CIRCLE, ROUNDED_RECTANGLE
}
