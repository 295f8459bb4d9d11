package permission.request

import permissionrequest.ReasonScope

/** Callbacks a permission request reports through. */
interface RequestCallbacks {

    /** Gets the permissions to explain, or to send the user to settings for. */
    interface ExplainCallback {
        fun onExplainReason(scope: ReasonScope, list: ArrayList<Any?>)
    }

    /** Gets the outcome once every step has run. */
    interface ResultCallback {
        fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
    }
}
