package viewutils

import android.app.Activity
import android.view.ViewGroup

/** The activity's decor view, which holds everything the window shows. */
fun Activity.rootView(): ViewGroup = window.decorView as ViewGroup
