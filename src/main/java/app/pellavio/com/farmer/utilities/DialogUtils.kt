/*
 * Builds and shows the app's modal dialogs, each from an Android Dialog, AlertDialog or fragment
 * owned by the given activity. Most methods return early, or throw, when the activity is finishing
 * or destroyed. For a dialog kind kept in a field, the method first dismisses the earlier instance
 * if it is still showing, then replaces the field with the new one. Button clicks either run
 * caller callbacks or navigate through the injected activity router or fragment navigator. The
 * wider dialogs are sized to 90% of the display width from the device utilities.
 */
package app.pellavio.com.farmer.utilities

import app.analytics.EventLogger
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivity
import callbacks.BooleanListener
import callbacks.VideoPlayerListener
import databinding.AppRatingDialogBinding as AppRatingBinding
import databinding.AppVideoDialogBinding
import databinding.DialogAddressUpdateBinding
import databinding.DialogDeleteBinding
import databinding.DialogRequestConfirmBinding
import databinding.DialogTagFarmBinding
import databinding.FarmCollectLocationBinding
import databinding.MovInfoPopupBinding
import databinding.ValidationStatusDialogBinding
import extensions.showSafely
import app.navigation.ActivityRouter
import app.navigation.ActivityTransactionData
import app.navigation.FragmentNavigator
import app.navigation.FragmentTransactionData
import app.galnetec.WhatsappStatusFragment

/**
 * Of the injected dependencies, this class uses the preferences (refresh token, rating date), both
 * navigators, the device utilities for screen width, and the logout helper.
 */
class DialogUtils(
    private val appPreference: AppPreferences,
    private val firebaseUtils: AnalyticsTracker,
    private val activityHandler: ActivityRouter,
    private val deviceUtils: DeviceUtils,
    private val databaseUtils: DatabaseUtils,
    private val fragmentHandler: FragmentNavigator,
    private val loginUtils: LogoutUtils
) {
    /**
     * Each of these eight fields holds the latest dialog of one kind, so the next call for that
     * kind can dismiss it before replacing it; calls that create a dialog without a field can
     * stack copies on screen.
     */
    private var loginAgainDialog: Dialog? = null
    private  var videoDialog: Dialog? = null
    private var addressDialog: Dialog? = null
    private var ctaDialog: Dialog? = null
    private var ratingDialog: Dialog? = null
    private var resultDialog: Dialog? = null
    private var clickableDialog: Dialog? = null
    /**
     * Holds the loading dialog built by showLoadingDialog.
     */
    private var dismissOrGoBack: Dialog? = null

    /**
     * Shows one title, description and button; a tap outside does not close it, but back still
     * does because the dialog stays cancelable.
     */
    fun showCtaDialog(
        activity: FragmentActivity,
        title: String,
        description: String,
        ctaText: String,
        callback: View.OnClickListener
    ): Unit =
        with(activity) {
            // with is inline, so this return leaves showCtaDialog itself, not just the lambda.
            if (activity.isDestroyed || activity.isFinishing) return

            // The old dialog must be dismissed before the field is overwritten, otherwise it would
            // stay on screen with nothing left referencing it.
            ctaDialog?.takeIf { it.isShowing }?.dismiss()
            val dialog = Dialog(this)
            val dialogBinding = DialogRequestConfirmBinding.inflate(LayoutInflater.from(this))

            dialog.setCanceledOnTouchOutside(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)

            dialogBinding.titleText.text = title
            dialogBinding.description.text = description

            dialogBinding.bottomCta.apply {
                setText(ctaText)
                setOnClickListener {
                    // The dialog is already dismissed when the caller's listener runs, so the
                    // listener can open other UI without this one on top.
                    dialog.dismiss()
                    callback.onClick(it)
                }
            }

            // Width is first set to match parent, then overridden with 90% of the display width,
            // for example 1080 px wide gives 972 px.
            dialog.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                attributes.width = (deviceUtils.getDisplayMetrics(applicationContext).widthPixels * 0.9).toInt()
            }

            ctaDialog = dialog
            ctaDialog?.showSafely(this)
        }

    fun showLoginAgainDialog(activity: Activity) {
        // Logged before the lifecycle check, so the expired session is recorded even when no
        // dialog can be shown.
        EventLogger.logSessionExpired(activity, appPreference.refreshToken)

        if (activity.isDestroyed || activity.isFinishing) return
        loginAgainDialog?.takeIf { it.isShowing }?.dismiss()

        // Builder.show() creates and shows the dialog and returns it, so the field holds the
        // visible instance; with cancelable false, the only way out is the button, which hands the
        // dialog to the logout helper instead of dismissing it here.
        loginAgainDialog = AlertDialog.Builder(activity).apply {
            setMessage(activity.getString(R.string.please_login_again))
            setCancelable(false)
            setPositiveButton(activity.getString(R.string.okay)) { dialog, _ ->
                loginUtils.logoutFromServer(activity, null, dialog)
            }
        }.show()
    }

    /**
     * Throws instead of returning because a Dialog must be returned. Both the confirm and the
     * cross button get the same listener, which receives the clicked view, and neither click
     * closes the dialog here; closing is left to the caller, back, or a tap outside.
     */
    fun showClickableDialog(activity: FragmentActivity, clickListener: View.OnClickListener): Dialog {
        if (activity.isDestroyed || activity.isFinishing) {
            throw IllegalStateException("Context is not valid.")
        }

        clickableDialog?.takeIf { it.isShowing }?.dismiss()

        val dialogBuilder = Dialog(activity)
        val dialogBinding =
            DialogTagFarmBinding.inflate(LayoutInflater.from(activity), null, false)

        dialogBuilder.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            dialogBinding.confirm.setOnClickListener(clickListener)
            dialogBinding.crossImg.setOnClickListener(clickListener)
        }

        // A transparent window background leaves only the layout's own drawing visible, while the
        // dim flag darkens the screen behind.
        val back = ColorDrawable(Color.TRANSPARENT)
        dialogBuilder.window?.run {
            setBackgroundDrawable(back)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }

        clickableDialog = dialogBuilder
        clickableDialog?.showSafely(activity)

        // The field was assigned just above, so the non-null assertion returns the dialog created
        // in this call.
        return clickableDialog!!
    }

    /**
     * A new fragment is added under the tag on every call; nothing here looks for an existing one
     * with that tag first.
     */
    fun showWhatsAppStatus(activity: FragmentActivity?) {
        when {
            activity == null || activity.isFinishing || activity.isDestroyed -> return
            else -> {
                val scanQRDialog = WhatsappStatusFragment()
                scanQRDialog.show(activity.supportFragmentManager, "whatsapp_status")
            }
        }
    }

    /**
     * The default button texts are read from the activity, so they are null when the activity is
     * null, but that case returns before use. Passing null as negativeText gives a single-button
     * dialog. The dialog is not cancelable, so one button must be chosen.
     */
    fun showConfirmDialog(
        activity: Activity?,
        message: String,
        positiveText: String? = activity?.getString(R.string.yes),
        negativeText: String? = activity?.getString(R.string.no),
        onPositiveChoose: () -> Unit,
        onNegative: (() -> Unit)? = null
    ) {
        when {
            activity == null || activity.isFinishing -> return
            else -> {
                AlertDialog.Builder(activity).apply {
                    setMessage(message)
                    setCancelable(false)
                    setPositiveButton(positiveText) { dialog, _ ->
                        onPositiveChoose()
                        dialog.cancel()
                    }
                    if (negativeText != null) {
                        setNegativeButton(negativeText) { dialog, _ ->
                            onNegative?.invoke()
                            dialog.cancel()
                        }
                    }
                }.create().show()
            }
        }
    }

    /**
     * Full-screen video dialog: back closes it, a tap outside does not, and the cross button
     * dismisses it.
     */
    fun showYouTubeVideo(
        activity: Activity,
        youTubeVideoPlayListener: VideoPlayerListener,
        videoId: String
    ) {
        if (activity.isDestroyed || activity.isFinishing) return

        videoDialog?.takeIf { it.isShowing }?.dismiss()

        val dialogBuilder = Dialog(activity)
        val dialogBinding = AppVideoDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        dialogBuilder.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }

        val youTubePlayer = dialogBinding.youTubePlayer
        // The player view and video id go to the listener before the dialog is shown; loading and
        // playback are left to the listener.
        youTubeVideoPlayListener.onPlayerReady(youTubePlayer, videoId = videoId)
        dialogBinding.crossImg.setOnClickListener {
            dialogBuilder.dismiss()
        }

        val back = ColorDrawable(Color.TRANSPARENT)
        dialogBuilder.window?.run {
            setBackgroundDrawable(back)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }

        videoDialog = dialogBuilder
        videoDialog?.show()
    }

    /**
     * Behaviour depends on the host. Inside SellProduceActivity, tapping outside or back closes
     * the dialog, and the update button opens the address screen with the given bundle. Elsewhere
     * it cannot be cancelled, and the update button navigates to the delivery address fragment
     * without the bundle.
     */
    fun showAddressDialog(activity: FragmentActivity, bundle: Bundle?): Unit =
        with(activity) {
            if (activity.isDestroyed || activity.isFinishing) return

            addressDialog?.takeIf { it.isShowing }?.dismiss()
            val dialog = Dialog(this)
            val dialogBinding = DialogAddressUpdateBinding.inflate(LayoutInflater.from(this))
            dialog.apply {
                // This default is kept only for SellProduceActivity; the when below overrides it
                // for every other activity.
                setCanceledOnTouchOutside(true)
                when (activity) {
                    is SellProduceActivity -> setCanceledOnTouchOutside(true)
                    else -> {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }
                }
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(dialogBinding.root)
                // The button dismisses first, then picks the route by the same activity check used
                // for cancelability.
                dialogBinding.updateAddressButton.setOnClickListener {
                    dismiss()
                    when (activity) {
                        is SellProduceActivity ->
                            ActivityTransactionData(
                                targetActivityTag = "AddressActivity",
                                bundle = bundle
                            ).let { activityHandler.startTargetActivity(activity, it) }

                        else -> FragmentTransactionData("DeliveryAddressFragment")
                            .let { fragmentHandler.navigate(this@with, it) }
                    }
                }
                // Outside the sell produce flow, closing the dialog also leaves the screen.
                dialogBinding.crossButton.setOnClickListener {
                    dismiss()
                    when (activity) {
                        is SellProduceActivity -> return@setOnClickListener
                        else -> activity.onBackPressed()
                    }
                }
            }

            // Same 90%-of-width sizing as the other wide dialogs.
            dialog.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                attributes.width = (deviceUtils.getDisplayMetrics(applicationContext).widthPixels * 0.9).toInt()
            }

            addressDialog = dialog
            addressDialog?.showSafely(this)
        }


    /**
     * Any change on the rating bar closes the dialog, so the user rates once per showing.
     */
    fun showRatingDialog(activity: FragmentActivity, screenName: String): Unit =
        with(activity) {
            if (activity.isDestroyed || activity.isFinishing) return

            ratingDialog?.takeIf { it.isShowing }?.dismiss()

            val dialog = Dialog(this)
            val dialogBinding = AppRatingBinding.inflate(LayoutInflater.from(this))

            dialog.setCanceledOnTouchOutside(true)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)

            // Five stars opens the store page, any lower rating asks for suggestions.
            dialogBinding.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, rate: Float, _ ->
                    dialog.dismiss()
                    // The date is stored before branching, so it is saved for every rating, store
                    // or suggestion path alike.
                    appPreference.setAppRatingBarClickedDate(DateUtils.formatNow())

                    // Compared exactly against 5.0, so a rating of 4.5 or 4.0 goes to the
                    // suggestion screen.
                    if (rate == 5.0f) {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=app.pellavio.com.farmer")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No app on the device can open the store page.
                        }
                    } else {
                        activityHandler.startTargetActivity(
                            this@with,
                            ActivityTransactionData("SuggestionActivity", null)
                        )
                    }
                }

            dialog.window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                attributes.width = (deviceUtils.getDisplayMetrics(applicationContext).widthPixels * 0.9).toInt()
            }

            ratingDialog = dialog
            ratingDialog?.showSafely(this)
        }

    /**
     * Only a null activity is checked here, and no field keeps the dialog, so each call creates
     * another one. The callback gets true only from the remove button; cancel, back or a tap
     * outside close it without calling the callback.
     */
    fun showRemoveDialog(activity: Activity?, removeCallback: BooleanListener, title: String) {
        activity?.let {
            val dialog = Dialog(activity)
            val dialogBinding = DialogDeleteBinding.inflate(LayoutInflater.from(activity))
            dialog.setCanceledOnTouchOutside(true)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)

            dialogBinding.heading.text = title

            dialogBinding.cancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.remove.setOnClickListener {
                dialog.dismiss()
                removeCallback(true)
            }

            // The transparent window background lets the layout's own shape show, and wrap_content
            // sizes the window to the layout instead of a fixed screen fraction.
            dialog.window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            this.context,
                            android.R.color.transparent
                        )
                    )
                )
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            dialog.show()
        }
    }

    // The caller decides when to show the returned dialog.
    fun showLoadingDialog(activity: FragmentActivity): Dialog {
        // Throws for a gone activity because a Dialog must be returned. The dialog is neither
        // cancelable nor closed by outside taps, so only a dismiss from the caller removes it.
        if (activity.isDestroyed || activity.isFinishing) {
            throw IllegalStateException("Context is not valid.")
        }

        // Since the new dialog is not shown here, a second call closes a first one that is still
        // showing, and the caller must show the new one.
        dismissOrGoBack?.takeIf { it.isShowing }?.dismiss()

        val dialogBuilder = Dialog(activity)
        val dialogBinding = FarmCollectLocationBinding.inflate(LayoutInflater.from(activity), null, false)

        dialogBuilder.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val back = ColorDrawable(Color.TRANSPARENT)
        dialogBuilder.window?.run {
            setBackgroundDrawable(back)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }

        dismissOrGoBack = dialogBuilder
        return dismissOrGoBack!!
    }

    fun showInfoDialog(activity: Activity?, value: Long, onDismiss: (() -> Unit)? = null) {
        activity?.let contextNonNull@{
            // This labeled return exits only the let block, which is the whole body, so the method
            // ends without a dialog.
            if (it.isDestroyed || it.isFinishing) return@contextNonNull

            val dialog = Dialog(activity)
            val dialogBinding =
                MovInfoPopupBinding.inflate(LayoutInflater.from(activity))
            dialog.setCanceledOnTouchOutside(true)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)
            // The Long value is substituted into the string resource as its format argument.
            dialogBinding.info.text = activity.getString(
                R.string.popup_mov_info_text, value
            )

            // Only this button runs onDismiss; a tap outside or back closes the dialog without
            // calling it.
            dialogBinding.addProductsButton.setOnClickListener {
                dialog.dismiss()
                onDismiss?.invoke()
            }

            dialog.window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            android.R.color.transparent
                        )
                    )
                )
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            dialog.show()
        }
    }

    /**
     * Shows a status message with a tick or a cross and returns the dialog already shown. A null
     * text leaves the title empty. Back, a tap outside or the close icon dismiss it.
     */
    fun showResultDialog(activity: FragmentActivity, text: String?, isSuccess: Boolean): Dialog {
        if (activity.isDestroyed || activity.isFinishing) {
            throw IllegalStateException("Context is not valid.")
        }

        resultDialog?.takeIf { it.isShowing }?.dismiss()

        val dialogBuilder = Dialog(activity)
        val dialogBinding = ValidationStatusDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(dialogBinding.root)

        dialogBuilder.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        dialogBinding.apply {
            title.text = text
            closeIcon.setOnClickListener {
                dialogBuilder.dismiss()
            }

            // A when over a Boolean with true and false branches covers every case, so no else is
            // needed.
            when(isSuccess) {
                true -> statusIcon.setImageResource(R.drawable.ic_green_tick)
                false -> statusIcon.setImageResource(R.drawable.ic_red_cross)
            }
        }

        val back = ColorDrawable(Color.TRANSPARENT)
        dialogBuilder.window?.run {
            setBackgroundDrawable(back)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }

        resultDialog = dialogBuilder
        resultDialog?.showSafely(activity)

        return resultDialog!!
    }
}
