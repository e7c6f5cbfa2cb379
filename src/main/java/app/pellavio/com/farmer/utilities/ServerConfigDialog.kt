/*
 * Shows a dialog where the user picks one of four server presets or types custom values, then
 * checks the values and writes seven endpoint settings into AppPreferences. show fills the fields
 * from the stored preferences. It then selects the spinner position whose preset core URL matches
 * the stored base URL and attaches PresetSpinnerListener, which overwrites every field whenever a
 * preset is picked. The button's click goes through the companion's dispatchSaveClick to
 * validateAndSave and then to the caller's callback. The EditText views are the only shared state,
 * and they are passed by reference into the listener and the save path.
 */
package app.pellavio.com.farmer.utilities

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import app.pellavio.com.farmer.R
import callbacks.GenericConsumer
import app.network2.FarmerApiClient
import app.network2.FarmerRestClient

/**
 * Dialog for editing the server endpoints kept in AppPreferences. A successful save writes every
 * field and then resets both REST clients.
 */
class ServerConfigDialog(
    private val appPreference: AppPreferences,
    private val coreRestClient: FarmerApiClient,
    private val nonCoreRestClient: FarmerRestClient
) {
    /**
     * The callback is passed only into the button's click listener.
     */
    fun show(context: Context, callback: GenericConsumer<Any?>) {
        val appPref = appPreference
        val editDialog = Dialog(context)
        editDialog.setContentView(R.layout.dialog_server_configuration)
        val window = editDialog.window
        // After setContentView the width is set to match the parent; if window is null, the dialog
        // keeps its default size.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editDialog.setTitle("Change Server?")
        val keycloakDomainEditText: EditText = editDialog.findViewById(R.id.keycloakDomain)
        val coreUrlEditText: EditText = editDialog.findViewById(R.id.coreUrlEditText)
        val synenixUrlEditText: EditText = editDialog.findViewById(R.id.synenixUrlEditText)
        val ticketMasterUrlEditText: EditText = editDialog.findViewById(R.id.ticketMasterUrlEditText)

        val locusUrlEditText: EditText = editDialog.findViewById(R.id.locusUrlEditText)
        val locusTokenEditText: EditText = editDialog.findViewById(R.id.locusTokenEditText)
        //Bucket
        val bucketEditText: EditText = editDialog.findViewById(R.id.bucket)

        // The view with id btnSave is the one that receives the save click below.
        val btnCancel: Button = editDialog.findViewById(R.id.btnSave)
        val buildTypeSpinner: Spinner = editDialog.findViewById(R.id.buildTypeSpinner)

        // The fields start from the stored preferences, and a later preset selection replaces all
        // seven of them.
        keycloakDomainEditText.setText(appPref.keycloakDomain)
        coreUrlEditText.setText(appPref.baseUrl)
        synenixUrlEditText.setText(appPref.synenixBaseUrl)
        ticketMasterUrlEditText.setText(appPref.ticketMasterUrl)
        locusUrlEditText.setText(appPref.locusUrl)
        locusTokenEditText.setText(appPref.locusToken)
        bucketEditText.setText(appPref.bucket)

        // Sets the spinner position before the listener below is attached.
        selectServerPreset(buildTypeSpinner, context)

        buildTypeSpinner.onItemSelectedListener = createSpinnerListener(
            coreUrlEditText,
            synenixUrlEditText,
            ticketMasterUrlEditText,
            keycloakDomainEditText,
            locusUrlEditText,
            locusTokenEditText,
            bucketEditText,
            context
        )

        // The click listener gets this instance and the same views, so a click validates and saves
        // exactly what is on screen.
        btnCancel.setOnClickListener(
            EditDialogClickListener(
                this,
                keycloakDomainEditText,
                coreUrlEditText,
                synenixUrlEditText,
                ticketMasterUrlEditText,
                locusUrlEditText,
                locusTokenEditText,
                bucketEditText,
                editDialog,
                callback
            ))

        editDialog.show()
    }

    /**
     * The locus token is never checked, so it may be saved blank. The checks run keycloak, core,
     * synenix, locus, ticket master, bucket, which is not the order show fills the fields in.
     */
    private fun validateAndSave(
        keycloakDomainEditText: EditText,
        coreUrlEditText: EditText,
        synenixUrlEditText: EditText,
        ticketMasterUrlEditText: EditText,
        locusUrlEditText: EditText,
        locusTokenEditText: EditText,
        bucketEditText: EditText,
        editDialog: Dialog
    ) {
        // Only the first blank required field gets an error; nothing is saved until all are filled.
        if (keycloakDomainEditText.text.isBlank()) {
            // With keycloak filled but core and bucket blank, only the core field gets an error,
            // and bucket is flagged only on a later click after core is filled.
            keycloakDomainEditText.error = "Enter keycloak url"
        } else if (coreUrlEditText.text.isBlank()) {
            coreUrlEditText.error = "Enter core url"
        } else if (synenixUrlEditText.text.isBlank()) {
            synenixUrlEditText.error = "Enter synenix url"
        } else if (locusUrlEditText.text.isBlank()) {
            locusUrlEditText.error = "Enter locus url"
        } else if (ticketMasterUrlEditText.text.isBlank()) {
            ticketMasterUrlEditText.error = "Enter ticket master url"
        } else if (bucketEditText.text.isBlank()) {
            bucketEditText.error = "Enter bucket name"
        } else {
            appPreference.setKeycloakDomain(keycloakDomainEditText.text.toString())
            // baseUrl and bucket are set as properties and the others through setters; the stored
            // baseUrl is what selectServerPreset compares the next time show runs.
            appPreference.baseUrl = coreUrlEditText.text.toString()
            appPreference.setSynenixBaseUrl(synenixUrlEditText.text.toString())
            appPreference.setTicketMasterUrl(ticketMasterUrlEditText.text.toString())
            appPreference.setLocusUrl(locusUrlEditText.text.toString())
            appPreference.setLocusToken(locusTokenEditText.text.toString())
            appPreference.bucket = bucketEditText.text.toString()
            // Both clients are reset only after all seven values have been written.
            coreRestClient.reloadSession()
            nonCoreRestClient.refreshSession()
            // The dialog closes only on this branch; after a failed check it stays open with the
            // error shown.
            editDialog.dismiss()

        }
    }

    /**
     * Compares the stored base URL, ignoring case, with each preset's core URL and sets the
     * matching position without animation. A value equal to dev_core_url in any case selects 2,
     * and an unmatched URL selects 4, the position that clears the fields. The positions must stay
     * in step with the cases in PresetSpinnerListener.
     */
    private fun selectServerPreset(spinner: Spinner, context: Context) {
        val currentUrl = appPreference.baseUrl
        when {
            currentUrl.equals(context.getString(R.string.core_url), ignoreCase = true) -> spinner.setSelection(0, false)
            currentUrl.equals(context.getString(R.string.alpha_core_url), ignoreCase = true) -> spinner.setSelection(1, false)
            currentUrl.equals(context.getString(R.string.dev_core_url), ignoreCase = true) -> spinner.setSelection(2, false)
            currentUrl.equals(context.getString(R.string.feature_core_url), ignoreCase = true) -> spinner.setSelection(3, false)
            else -> spinner.setSelection(4, false)
        }
    }

    /**
     * Reorders the arguments into PresetSpinnerListener's constructor order, where the keycloak
     * field moves from fourth place to last.
     */
    private fun createSpinnerListener(
        coreUrlEditText: EditText,
        synenixUrlEditText: EditText,
        ticketMasterUrlEditText: EditText,
        keycloakDomainEditText: EditText,
        locusUrlEditText: EditText,
        locusTokenEditText: EditText,
        bucketEditText: EditText,
        context: Context
    ): AdapterView.OnItemSelectedListener = PresetSpinnerListener(
        coreUrlEditText,
        context,
        synenixUrlEditText,
        ticketMasterUrlEditText,
        locusUrlEditText,
        locusTokenEditText,
        bucketEditText,
        keycloakDomainEditText
    )

    /**
     * Each selection fills every field from the string resources of the picked preset, so any
     * values typed before it are lost.
     */
    private class PresetSpinnerListener(
        private val coreUrlEditText: EditText,
        private val context: Context,
        private val synenixUrlEditText: EditText,
        private val ticketMasterUrlEditText: EditText,
        private val locusUrlEditText: EditText,
        private val locusTokenEditText: EditText,
        private val bucketEditText: EditText,
        private val keycloakDomainEditText: EditText
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            when (i) {
                0 -> {
                    coreUrlEditText.setText(context.getString(R.string.core_url))
                    synenixUrlEditText.setText(context.getString(R.string.synenix_url))
                    ticketMasterUrlEditText.setText(context.getString(R.string.ticket_master_url))
                    locusUrlEditText.setText(context.getString(R.string.locus_url))
                    locusTokenEditText.setText(context.getString(R.string.locus_token))
                    bucketEditText.setText(context.getString(R.string.bucket_name))
                    keycloakDomainEditText.setText(context.getString(R.string.keycloak_domain))
                }

                // Preset 1 uses the same locus_url resource as preset 0; all its other values come
                // from alpha resources.
                1 -> {
                    coreUrlEditText.setText(context.getString(R.string.alpha_core_url))
                    synenixUrlEditText.setText(context.getString(R.string.alpha_synenix_url))
                    ticketMasterUrlEditText.setText(context.getString(R.string.alpha_ticket_master_url))
                    locusUrlEditText.setText(context.getString(R.string.locus_url))
                    locusTokenEditText.setText(context.getString(R.string.alpha_locus_token))
                    bucketEditText.setText(context.getString(R.string.alpha_bucket))
                    keycloakDomainEditText.setText(context.getString(R.string.alpha_keycloak_url))
                }

                2 -> {
                    coreUrlEditText.setText(context.getString(R.string.dev_core_url))
                    synenixUrlEditText.setText(context.getString(R.string.dev_synenix_url))
                    ticketMasterUrlEditText.setText(context.getString(R.string.dev_ticket_master_url))
                    locusUrlEditText.setText(context.getString(R.string.dev_locus_url))
                    locusTokenEditText.setText(context.getString(R.string.dev_locus_token))
                    bucketEditText.setText(context.getString(R.string.dev_bucket))
                    keycloakDomainEditText.setText(context.getString(R.string.dev_keycloak_url))
                }

                3 -> {
                    coreUrlEditText.setText(context.getString(R.string.feature_core_url))
                    synenixUrlEditText.setText(context.getString(R.string.feature_synenix_url))
                    ticketMasterUrlEditText.setText(context.getString(R.string.feature_ticket_master_url))
                    locusUrlEditText.setText(context.getString(R.string.feature_locus_url))
                    locusTokenEditText.setText(context.getString(R.string.feature_locus_token))
                    bucketEditText.setText(context.getString(R.string.feature_bucket))
                    keycloakDomainEditText.setText(context.getString(R.string.feature_keycloak_url))
                }

                else -> {
                    // Any position past 3 empties all seven fields and moves focus to the keycloak
                    // field. Saving then fails until the six checked fields are filled again.
                    keycloakDomainEditText.requestFocus()
                    coreUrlEditText.setText("")
                    synenixUrlEditText.setText("")
                    ticketMasterUrlEditText.setText("")
                    locusUrlEditText.setText("")
                    locusTokenEditText.setText("")
                    keycloakDomainEditText.setText("")
                    bucketEditText.setText("")
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            // Do nothing
        }
    }

    /**
     * Static dispatch point that forwards a click to validateAndSave of the given instance.
     */
    companion object {
        /**
         * The save click of [EditDialogClickListener]. The owning ServerConfigDialog is passed in
         * explicitly because the companion object has no outer instance.
         */
        @JvmStatic
        fun dispatchSaveClick(
            serverConfigDialog: ServerConfigDialog,
            keycloakDomainEditText: EditText,
            coreUrlEditText: EditText,
            synenixUrlEditText: EditText,
            ticketMasterUrlEditText: EditText,
            locusUrlEditText: EditText,
            locusTokenEditText: EditText,
            bucketEditText: EditText,
            editDialog: Dialog,
            callback: GenericConsumer<Any?>,
            view: View
        ) {
            // validateAndSave returns nothing, so this method cannot tell whether the save
            // happened.
            serverConfigDialog.validateAndSave(
                keycloakDomainEditText,
                coreUrlEditText,
                synenixUrlEditText,
                ticketMasterUrlEditText,
                locusUrlEditText,
                locusTokenEditText,
                bucketEditText,
                editDialog
            )
            // Runs after every click, including clicks where a blank field stopped the save, and
            // always passes null.
            callback.accept(null)
        }
    }
}
