/*
 * Requests a group of runtime permissions and reports one combined outcome. The caller first calls
 * requestFromFragment or requestFromActivity, which store the granted and denied callbacks and
 * register the launcher, and then calls requestPermissions. Each result is sent to updateOnGranted
 * or permissionRequestDenied. Both count results in resultCount. When that count reaches the size
 * of pendingPermissions, checkFinalResult calls onGranted only if every result was a grant;
 * otherwise it calls onDenied with a message naming the denied groups. showSettingsDialog reuses
 * that same message afterwards.
 */
package app.pellavio.com.farmer.utilities

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.PermissionDialogBinding

class PermissionUtils(
    private val activityContext: Context,
    private val beagleUtils: AppMessenger,
    private val intentUtils: IntentUtils,
) {

    /**
     * Finds the hosting activity even when the context is a Hilt wrapper. The cast throws if the
     * host is not a FragmentActivity.
     */
    private val activity = FragmentComponentManager.findActivity(activityContext) as FragmentActivity
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var onGranted: () -> Unit = { }
    private var onDenied: (String) -> Unit = {}

    /**
     * resultCount counts every reported result, while loopCount counts only the grants.
     */
    private var resultCount = 0
    private var loopCount = 0

    private var pendingPermissions: Array<String>? = null
    private var deniedPermissions = HashSet<String>()
    private var deniedPermissionMessage = ""

    /**
     * The map holds one entry per requested permission with its granted flag, and each entry is
     * counted once.
     */
    private val permissionResultCallback = ActivityResultCallback<Map<String, Boolean>> { resultsMap ->
        resultsMap.forEach { (permission, isGranted) ->
            beagleUtils.showMessage(permission, isGranted.toString())
            if (isGranted) {
                updateOnGranted()
            } else {
                when (permission) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        // On Q and above, a denied WRITE_EXTERNAL_STORAGE counts as a grant, which
                        // matches hasPermissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            updateOnGranted()
                        } else {
                            permissionRequestDenied(permission)
                        }
                    }

                    ACCESS_FINE_LOCATION -> {
                        permissionRequestDenied(permission)
                    }

                    else -> {
                        // Other denials are reported too, whatever the rationale state.
                        permissionRequestDenied(permission)
                    }
                }
            }
        }
    }

    private fun updateOnGranted() {
        // Example: with three permissions all granted, both counters reach 3 on the third result,
        // and onGranted fires.
        resultCount++
        loopCount++

        pendingPermissions?.let {
            if (resultCount == it.size) {
                resultCount = 0
                checkFinalResult()
            }
        }
    }

    private fun permissionRequestDenied(permission: String) {
        resultCount++
        deniedPermissionMessage = ""
        addDeniedPermissionsToSet(permission)
        deniedPermissionsMessage()

        pendingPermissions?.let {
            if (resultCount == it.size) {
                resultCount = 0
                checkFinalResult()
            }
        }
    }

    private fun checkFinalResult() {
        val permissions = pendingPermissions
        // Example: camera, location and storage are requested and camera is denied. resultCount
        // reaches 3 and triggers this check, but loopCount is 2, so onDenied is called.
        if (permissions != null && loopCount == permissions.size) {
            onGranted.invoke()
        } else {
            onDenied.invoke(activityContext.getString(R.string.dehaat_needs_access_to_use_this_service, deniedPermissionMessage))
        }
        // This clears the counters and the set but keeps deniedPermissionMessage, so
        // showSettingsDialog can still show the last message.
        resetLoop()
    }

    private fun resetLoop() {
        loopCount = 0
        deniedPermissions.clear()
    }

    private fun deniedPermissionsMessage(): HashSet<String> {
        // Joins the labels in set order. One label stays as it is, two become "A and B", and three
        // become "A, B and C". HashSet order is unspecified.
        deniedPermissions.forEachIndexed { index, permission ->
            deniedPermissionMessage += when (index) {
                deniedPermissions.size - 2 -> "$permission ${activity.getString(R.string.and)} "
                deniedPermissions.size - 1 -> permission.toString()
                else -> "$permission, "
            }
        }
        return deniedPermissions
    }

    private fun addDeniedPermissionsToSet(permission: String): HashSet<String> {
        when (permission) {
            // The set merges duplicate labels, so READ and WRITE storage denials give one storage
            // entry. Permissions not listed here still count as denied but add no label.
            ACCESS_FINE_LOCATION -> deniedPermissions.add(activity.getString(R.string.location))
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> deniedPermissions.add(activity.getString(R.string.storage))
            Manifest.permission.CAMERA -> deniedPermissions.add(activity.getString(R.string.camera))
            Manifest.permission.RECORD_AUDIO -> deniedPermissions.add(activity.getString(R.string.microphone))
            Manifest.permission.READ_CONTACTS -> deniedPermissions.add(activity.getString(R.string.contact))
            else -> {}
        }
        return deniedPermissions
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        return permissions.all {
            // On Q and above, WRITE_EXTERNAL_STORAGE always counts as held; every other permission
            // is checked with the system.
            if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true
            } else {
                ContextCompat.checkSelfPermission(activityContext, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun requestPermissions(permissions: Array<String>) {
        // Clears leftovers from an earlier request so the counts start from zero.
        resultCount = 0
        resetLoop()
        pendingPermissions = permissions
        var shouldPermissionSettingsBeShown = false
        permissions.forEach { item ->
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, item)) {
                shouldPermissionSettingsBeShown = true
            }
        }
        if (shouldPermissionSettingsBeShown) {
            permissions.forEach { item ->
                permissionRequestDenied(item)
            }
        } else {
            // If neither requestFrom method has run, the launcher is null, so nothing is requested
            // and no callback fires.
            permissionLauncher?.launch(permissions)
        }
    }

    private var fragment: Fragment? = null

    /**
     * The launcher is registered here, and AndroidX only allows that before the host reaches
     * STARTED, so call this early in the lifecycle.
     */
    fun requestFromFragment(fragment: Fragment, permissionGranted: () -> Unit, permissionDenied: (message: String) -> Unit) {
        onGranted = permissionGranted
        onDenied = permissionDenied
        this.fragment = fragment
        registerFragmentLauncher(fragment)
    }

    fun requestFromActivity(permissionGranted: () -> Unit, permissionDenied: (message: String) -> Unit) {
        onGranted = permissionGranted
        onDenied = permissionDenied
        registerActivityLauncher(activity)
    }

    private fun registerFragmentLauncher(fragment: Fragment?) {
        permissionLauncher = fragment?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionResultCallback)
    }

    private fun registerActivityLauncher(activity: FragmentActivity) {
        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionResultCallback)
    }

    /**
     * Builds a dialog that can't be cancelled, with its heading and description filled from the
     * latest denied message. The settings button dismisses it and opens the app settings; the
     * finish text only dismisses it. The dialog is shown before it is returned.
     */
    fun showSettingsDialog(): Dialog {
        val settingsDialog = Dialog(activityContext)
        val dialogBinding: PermissionDialogBinding = PermissionDialogBinding.inflate(LayoutInflater.from(activityContext), null, false)
        settingsDialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            configureDialog(dialogBinding, settingsDialog)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialogBinding.run {
            headingText.text = activityContext.getString(R.string.dehaat_needs_access_to_use_this_service, deniedPermissionMessage)
            descriptionText.text = activityContext.getString(R.string.to_enable_go_to_settings_and_turn_on, deniedPermissionMessage)
            settingsButton.setOnClickListener { onSettingsClicked(settingsDialog) }
            finishText.setOnClickListener { onCancelClicked(settingsDialog) }
        }
        settingsDialog.show()
        return settingsDialog
    }

    /**
     * The receiver and the dialog parameter are the same Dialog at the only call site.
     */
    private fun Dialog.configureDialog(dialogBinding: PermissionDialogBinding, dialog: Dialog) {
        setContentView(dialogBinding.root)
        dialog.run {
            window?.run {
                // The transparent inset keeps a 32-pixel margin around the full-width content.
                setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 32))
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
    }

    private fun onSettingsClicked(dialog: Dialog) {
        dialog.dismiss()
        intentUtils.openAppSettings(activity)
    }

    private fun onCancelClicked(dialog: Dialog) {
        dialog.dismiss()
    }
}
