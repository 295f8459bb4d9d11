/*
 * A home tab identified by an integer id, with a display name.
 */
package app.bloodpressure.model

class HomeTab(val id: Int, val name: String)
