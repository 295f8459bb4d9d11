/*
 * Routes a click to one of several fragment actions, chosen by the case number given at
 * construction, and casts the stored fragment to the type that case expects. Most cases make one
 * call on that fragment: they update a view model value, open an activity, show a dialog or
 * dismiss. The export case first saves the chosen export settings. From Android 13 it exports at
 * once. Below that it splits the storage permission into normal and special sets, locks the screen
 * orientation, links a chain of permission handlers and then starts the request.
 */
package dialog

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import androidx.fragment.app.Fragment
import app.async.ScopeCallback
import app.ui.bloodsugar.BloodSugarDetailFragment2
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import app.export.DataLoader
import app.export.ExportFileDialog
import app.export.ModelWrapper
import app.heartrate.HrStressRecordFragment
import permission.request.AllFilesAccessPermission
import permission.request.BackgroundLocationPermission
import permission.request.BodySensorsBackgroundPermission
import permission.request.InstallPackagesPermission
import permission.request.PermissionCancelListener
import permission.request.PermissionExplainListener
import permission.request.PermissionNoAskListener
import permission.request.PermissionRequest
import permission.request.PermissionRequester
import permissionutil.PermissionUtils
import app.purchase.PurchaseSuccessNewDialog

/**
 * The case number must match the fragment's concrete type, because each branch casts with `as` and
 * a mismatch throws ClassCastException at click time.
 */
class FragmentClickDispatcher(
    val dispatchId: Int,
    val fragment: Fragment
) :
    View.OnClickListener {

    /**
     * The clicked view is ignored and only dispatchId picks the branch, so any number other than 0
     * to 3 falls to the last branch and expects a PurchaseSuccessNewDialog.
     */
    override fun onClick(v: View?) {
        when (dispatchId) {
            0 -> {
                (fragment as SortDialog).apply {
                    // Case 0 sets the sort dialog's no-sort flag to false, so anything reading
                    // that view model value sees a sort as chosen.
                    viewModel.isNoSort.value = false
                }
            }

            1 -> {
                (fragment as ExportFileDialog).apply {
                    // Export type and file type are stored before any permission step, so they
                    // stay saved even if the request below is refused or cancelled.
                    sharedPref.setRequestCount(exportType)
                    sharedPref.setPriority(exportFileType)
                    // On API 33 (TIRAMISU) and above, export starts without asking for
                    // WRITE_EXTERNAL_STORAGE; on lower versions that permission is requested
                    // first.
                    if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        startExport()
                    } else {
                        // The dialog itself hosts the request, and requireContext on the next
                        // lines throws IllegalStateException if the fragment is no longer
                        // attached.
                        val rxPermissions = this
                        val permissions = listOf(WRITE_EXTERNAL_STORAGE)
                        // LinkedHashSet keeps the order in which permissions are added and drops
                        // duplicates.
                        val noSpecialPermissions: MutableSet<String> = LinkedHashSet()
                        val specialPermissions: MutableSet<String> = LinkedHashSet()
                        val targetSdkVersion = rxPermissions.requireContext().applicationInfo.targetSdkVersion
                        for (permission in permissions) {
                            // Names found in PermissionUtils.isSpecialPermissions go to the
                            // special set and all others to the normal set, so each permission
                            // lands in exactly one set.
                            if (PermissionUtils.isSpecialPermissions.contains(permission)) {
                                specialPermissions.add(permission)
                            } else {
                                noSpecialPermissions.add(permission)
                            }
                        }
                        if (specialPermissions.contains(ACCESS_BACKGROUND_LOCATION)) {
                            // Background location moves to the normal set on API 29, or on API 30
                            // when the app targets below 30.
                            if (SDK_INT == Build.VERSION_CODES.Q ||
                                SDK_INT == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R
                            ) {
                                specialPermissions.remove(ACCESS_BACKGROUND_LOCATION)
                                noSpecialPermissions.add(ACCESS_BACKGROUND_LOCATION)
                            }
                        }
                        // Notification permission moves to the normal set only when both the
                        // device and the target SDK are at API 33 or higher.
                        if (specialPermissions.contains(POST_NOTIFICATIONS) &&
                            SDK_INT >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
                        ) {
                            specialPermissions.remove(POST_NOTIFICATIONS)
                            noSpecialPermissions.add(POST_NOTIFICATIONS)
                        }
                        // The request gets null as its first argument, the dialog as host, and
                        // both sets; the three helper objects are each built with the same dialog
                        // before the request is used.
                        val permissionRequest = PermissionRequest(
                            null,
                            rxPermissions,
                            noSpecialPermissions,
                            specialPermissions
                        ).also {
                            it.dataLoader = DataLoader(rxPermissions)
                            it.scopeCallback = ScopeCallback(rxPermissions)
                            it.modelWrapper = ModelWrapper(rxPermissions)
                        }
                        // Except on API 26, the current requested orientation is saved in
                        // originalOrientation and the screen is locked to the sensor variant of
                        // its present orientation; any orientation other than portrait or
                        // landscape leaves requestedOrientation unchanged.
                        if (SDK_INT != Build.VERSION_CODES.O) {
                            permissionRequest.originalOrientation = permissionRequest.activity().requestedOrientation
                            when (permissionRequest.activity().resources.configuration.orientation) {
                                Configuration.ORIENTATION_PORTRAIT -> {
                                    permissionRequest.activity().requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                                }

                                Configuration.ORIENTATION_LANDSCAPE -> {
                                    permissionRequest.activity().requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                }
                            }
                        }
                        // The handlers are linked through `next` in this order: background
                        // location, no-ask, explain, all-files access, install packages, cancel,
                        // body sensors background. All `also` blocks finish before request() runs,
                        // so the whole chain exists when the request starts at the head.
                        PermissionRequester(
                            permissionRequest
                        ).also { requester ->
                            requester.head = BackgroundLocationPermission(
                                permissionRequest
                            ).also { backgroundLocationPermission ->
                                backgroundLocationPermission.next = PermissionNoAskListener(
                                    permissionRequest
                                ).also { permissionNoAskListener ->
                                    permissionNoAskListener.next = PermissionExplainListener(
                                        permissionRequest
                                    ).also { permissionExplainListener ->
                                        permissionExplainListener.next = AllFilesAccessPermission(
                                            permissionRequest
                                        ).also { allFilesAccessPermission ->
                                            allFilesAccessPermission.next = InstallPackagesPermission(
                                                permissionRequest
                                            ).also { installPackagesPermission ->
                                                installPackagesPermission.next = PermissionCancelListener(
                                                    permissionRequest
                                                ).also { permissionCancelListener ->
                                                    permissionCancelListener.next = BodySensorsBackgroundPermission(
                                                        permissionRequest
                                                    )

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }.request()
                    }
                }
            }

            // Case 2 opens the advice detail screen with the current blood sugar value from the
            // fragment's view model.
            2 -> {
                (fragment as BloodSugarDetailFragment2).apply {
                    startActivity(
                        DetailAdviceActivity.createIntent(
                            context = requireContext(),
                            bloodSugarAdvice = viewModel.bloodSugar.value
                        )
                    )
                }
            }

            3 -> {
                (fragment as HrStressRecordFragment).apply {
                    // Case 3 shows the heart rate stress fragment's info dialog.
                    showInfoDialog()
                }
            }

            else -> {
                (fragment as PurchaseSuccessNewDialog).apply {
                    // The fallback branch closes the purchase success dialog.
                    dismiss()
                }
            }

        }
    }


}
