/*
 * Wraps a single Activity in a plain holder object, with no behavior.
 */
package app.ui3

import android.app.Activity

class ActivityHolder(val activity: Activity)
