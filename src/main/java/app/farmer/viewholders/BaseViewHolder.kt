/*
 * Provides the common base for the feed's RecyclerView holders. At construction it finds the
 * hosting FragmentActivity from the item view's context, gets a Hilt entry point from that
 * activity, and copies a set of shared helpers into read-only properties. Adapters then push
 * per-row settings, such as the click listener, callback, template and screen name, through the
 * public setters before calling bindData. Each subclass implements bindData to render one item.
 * Clicks that reach onClick are forwarded to whichever listener was set last.
 */
package app.farmer.viewholders

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cart.OrderStatusMapper
import app.di.AppComponent
import app.fresco.FrescoUtils
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.rest.response.MetaData
import app.pellavio.com.farmer.rest.response.TemplateData
import app.pellavio.com.farmer.utilities.AnalyticsTracker
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.utilities.AppUtilities
import app.pellavio.com.farmer.utilities.CurrencyFormatter
import app.pellavio.com.farmer.utilities.DatabaseUtils
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import app.pellavio.com.farmer.utilities.InputValidator2
import app.pellavio.com.farmer.utilities.LogoutUtils
import app.pellavio.com.farmer.utilities.ShareContentUtils
import app.pellavio.com.farmer.utilities.ShareDialogUtils
import app.pellavio.com.farmer.utilities.TokenUtils
import callbacks.ImageBinder
import callbacks.ImageTextSeekListener
import crypto.CryptoHelper
import dagger.hilt.android.EntryPointAccessors
import translation.TitleResolver

/**
 * T is the item type that bindData receives; the adapters shown work with BaseViewHolder<Any>, and
 * ViewHolderFactory casts each built holder to that type.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Starts as itemView.context. setContext can replace it later, but by then activity and every
     * helper below have already been resolved from this first value.
     */
    @get:JvmName("context") @set:JvmName("context")
    protected var context: Context = itemView.context
    /**
     * Stays "No Screen" until an adapter calls setScreenName; ResultsAdapter sets it on every
     * bind.
     */
    @get:JvmName("screenName") @set:JvmName("screenName")
    protected var screenName: String = "No Screen"
    /**
     * The result of FragmentComponentManager.findActivity(context) must be a FragmentActivity, or construction throws
     * ClassCastException.
     */
    @get:JvmName("activity")
    protected val activity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as FragmentActivity

    // Hilt entry point that supplies the shared helpers below
    private val appComponent = EntryPointAccessors.fromActivity(activity, AppComponent::class.java)

    /**
     * Initializers run top to bottom, so context, activity and appComponent are already assigned
     * when these helpers are read; moving any of them below this point would read it before
     * assignment. Each property's JvmName keeps its JVM getter from having the same signature as
     * the explicit getX() method declared for it further down, which would not compile.
     */
    @get:JvmName("appUtilities")
    protected val appUtilities: AppUtilities = appComponent.utility
    @get:JvmName("currencyFormatter")
    protected val currencyFormatter: CurrencyFormatter = appComponent.commonHelper
    @get:JvmName("appPreferences")
    protected val appPreferences: AppPreferences = appComponent.configHelper

    @get:JvmName("tokenUtils")
    protected val tokenUtils: TokenUtils = appComponent.repositoryHelper
    @get:JvmName("shareDialogUtils")
    protected val shareDialogUtils: ShareDialogUtils = appComponent.locationProvider
    @get:JvmName("shareContentUtils")
    protected val shareContentUtils: ShareContentUtils = appComponent.farmerService
    @get:JvmName("databaseUtils")
    protected val databaseUtils: DatabaseUtils = appComponent.settingsStore
    @get:JvmName("logoutUtils")
    protected val logoutUtils: LogoutUtils = appComponent.permissionHelper
    @get:JvmName("inputValidator")
    protected val inputValidator: InputValidator2 = appComponent.validator
    @get:JvmName("analyticsTracker")
    protected val analyticsTracker: AnalyticsTracker = appComponent.sessionManager
    @get:JvmName("deviceUtils")
    protected val deviceUtils: DeviceUtils = appComponent.timeHelper
    @get:JvmName("orderStatusMapper")
    protected val orderStatusMapper: OrderStatusMapper = appComponent.syncManager
    @get:JvmName("imageLoader")
    protected val imageLoader: FrescoUtils = appComponent.localStore
    @get:JvmName("titleResolver")
    protected val titleResolver: TitleResolver = appComponent.keyStore
    @get:JvmName("cryptoHelper")
    protected val cryptoHelper: CryptoHelper = appComponent.cryptoHelper
    @get:JvmName("imageUtils")
    protected val imageUtils: ImageUtils = appComponent.formatter

    /**
     * These per-row settings start as null and are filled only by adapters that call the matching
     * setters before bindData. ResultsAdapter sets the click listener, screen name, callback,
     * template and item handler; FeedAdapter sets only the click listener. The setter JvmNames
     * avoid the same signature clash with the explicit setX() methods.
     */
    @get:JvmName("crop") @set:JvmName("crop")
    protected var crop: Crop? = null
    /**
     * Read by onClick, and also handed on by HomeBannerViewHolder to its inner adapter and by
     * BannerViewHolder to its image view.
     */
    @get:JvmName("clickListener") @set:JvmName("clickListener")
    protected var clickListener: View.OnClickListener? = null
    @get:JvmName("callback") @set:JvmName("callback")
    protected var callback: ImageBinder? = null
    @get:JvmName("itemHandler") @set:JvmName("itemHandler")
    protected var itemHandler: ImageTextSeekListener? = null
    @get:JvmName("template") @set:JvmName("template")
    protected var template: TemplateData? = null
    @get:JvmName("labels") @set:JvmName("labels")
    protected var labels: HashMap<Long, String>? = null
    /**
     * Stays null until setIndex is called; sectionIndex below follows the same rule.
     */
    @get:JvmName("index") @set:JvmName("index")
    protected var index: Int? = null
    @get:JvmName("sectionIndex") @set:JvmName("sectionIndex")
    protected var sectionIndex: Int? = null
    @get:JvmName("type") @set:JvmName("type")
    protected var type: String? = null
    @get:JvmName("metaData") @set:JvmName("metaData")
    protected var metaData: MetaData? = null
    @get:JvmName("itemId") @set:JvmName("itemId")
    protected var itemId: String? = null
    @get:JvmName("status") @set:JvmName("status")
    protected var status: String? = null
    @get:JvmName("subtitle") @set:JvmName("subtitle")
    protected var subtitle: String? = null

    /**
     * Called from onBindViewHolder after the per-row setters have run. The item may be null;
     * HomeBannerViewHolder and BannerViewHolder return without touching their views in that case.
     */
    abstract fun bindData(item: T?)

    /**
     * These getters return the same instances as the properties above; the values never change
     * after construction.
     */
    protected fun getAppUtilities(): AppUtilities {
        return appUtilities
    }

    protected fun getCurrencyFormatter(): CurrencyFormatter {
        return currencyFormatter
    }

    protected fun getAppPreferences(): AppPreferences {
        return appPreferences
    }

    protected fun getTokenUtils(): TokenUtils {
        return tokenUtils
    }

    protected fun getShareDialogUtils(): ShareDialogUtils {
        return shareDialogUtils
    }

    protected fun getShareContentUtils(): ShareContentUtils {
        return shareContentUtils
    }

    protected fun getDatabaseUtils(): DatabaseUtils {
        return databaseUtils
    }

    protected fun getLogoutUtils(): LogoutUtils {
        return logoutUtils
    }

    protected fun getInputValidator(): InputValidator2 {
        return inputValidator
    }

    protected fun getAnalyticsTracker(): AnalyticsTracker {
        return analyticsTracker
    }

    protected fun getDeviceUtils(): DeviceUtils {
        return deviceUtils
    }

    protected fun getImageUtils(): ImageUtils {
        return imageUtils
    }

    protected fun getOrderStatusMapper(): OrderStatusMapper {
        return orderStatusMapper
    }

    protected fun getImageLoader(): FrescoUtils {
        return imageLoader
    }

    protected fun getTitleResolver(): TitleResolver {
        return titleResolver
    }

    protected fun getCryptoHelper(): CryptoHelper {
        return cryptoHelper
    }

    protected fun getClickListener(): View.OnClickListener? {
        return clickListener
    }

    /**
     * The public setters are what adapters call on each bind. Each one overwrites the previous
     * value, and the nullable ones clear it when given null.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    protected fun getCallback(): ImageBinder? {
        return callback
    }

    fun setCallback(callback: ImageBinder?) {
        this.callback = callback
    }

    protected fun getTemplate(): TemplateData? {
        return template
    }

    fun setTemplate(template: TemplateData?) {
        this.template = template
    }

    /**
     * Replaces only the context property; activity and the helpers stay as they were resolved from
     * itemView.context. ViewHolderFactory calls this with parent.context right after building each
     * holder.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    protected fun getItemHandler(): ImageTextSeekListener? {
        return itemHandler
    }

    fun setItemHandler(itemHandler: ImageTextSeekListener?) {
        this.itemHandler = itemHandler
    }

    protected fun getCrop(): Crop? {
        return crop
    }

    fun setCrop(crop: Crop?) {
        this.crop = crop
    }

    /**
     * Returns the value stored by setItemId, or null if that setter has not been called.
     */
    protected fun getFeedItemId(): String? {
        return itemId
    }

    fun setItemId(id: String) {
        this.itemId = id
    }

    protected fun getType(): String? {
        return type
    }

    fun setType(type: String) {
        this.type = type
    }

    protected fun getMetaData(): MetaData? {
        return metaData
    }

    fun setMetaData(metaData: MetaData) {
        this.metaData = metaData
    }

    protected fun getLabels(): HashMap<Long, String>? {
        return labels
    }

    fun setLabels(labels: HashMap<Long, String>?) {
        this.labels = labels
    }

    protected fun getIndex(): Int? {
        return index
    }

    fun setIndex(i: Int) {
        index = i
    }

    protected fun getScreenName(): String {
        return screenName
    }

    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    protected fun getSectionIndex(): Int? {
        return sectionIndex
    }

    fun setSectionIndex(i: Int) {
        sectionIndex = i
    }

    protected fun getStatus(): String? {
        return status
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    /**
     * Forwards the click to the listener set through setClickListener; if none is set, the click
     * is dropped.
     */
    override fun onClick(view: View?) {
        clickListener?.onClick(view)
    }

    /**
     * Returns the current context, which differs from the one the activity was found from if
     * setContext was given another context.
     */
    protected fun getContext2(): Context {
        return context
    }

    /**
     * Returns the activity resolved once at construction, whatever setContext has done since.
     */
    protected fun getActivity(): FragmentActivity {
        return activity
    }
}
