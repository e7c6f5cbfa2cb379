package di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.pellavio.com.farmer.activity.GalneTecActivity;
import app.pellavio.com.farmer.activity.CameraPixActivity;
import app.pellavio.com.farmer.activity.LinkResolveActivity;
import app.pellavio.com.farmer.activity.MainActivity;
import app.pellavio.com.farmer.activity.SearchActivity;
import app.pellavio.com.farmer.activity.SplashScreenActivity;
import app.pellavio.com.farmer.compound_views.StepsView;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFab;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFam;
import app.pellavio.com.farmer.database.AppDatabase;
import app.pellavio.com.farmer.features.address.views.AddressActivity;
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity;
import app.pellavio.com.farmer.features.charpai.views.CharchaActivity;
import app.pellavio.com.farmer.features.community.data.CommunityPost;
import app.pellavio.com.farmer.features.community.views.CommunityActivity;
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivity;
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorActivity;
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivity;
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioActivity;
import app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressActivity;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivity;
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivity;
import app.pellavio.com.farmer.features.farmer_onboarding.views.FarmerOnboardingActivity;
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorActivity;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity;
import app.pellavio.com.farmer.features.inbox.views.InboxActivity;
import app.pellavio.com.farmer.features.invite_user.views.UserInviteActivity;
import app.pellavio.com.farmer.features.khet.views.KhetActivity;
import app.pellavio.com.farmer.features.belrotra.views.BelroTraActivity;
import app.pellavio.com.farmer.features.land_unit.views.LandActivity;
import app.pellavio.com.farmer.features.language.views.LanguageActivity;
import app.pellavio.com.farmer.features.login.views.LoginActivity;
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaActivity;
import app.pellavio.com.farmer.features.news.views.NewsActivity;
import app.pellavio.com.farmer.features.notification.views.NotificationActivity;
import app.pellavio.com.farmer.features.online_user.views.OnlineUserActivity;
import app.pellavio.com.farmer.features.order.views.OrderActivity;
import app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorView;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView;
import app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditView;
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity;
import app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropActivity;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepActivity;
import app.pellavio.com.farmer.features.qrcode.views.QRCodeActivity;
import app.pellavio.com.farmer.features.quiz.views.QuizActivity;
import app.pellavio.com.farmer.features.referral.views.ReferralActivity;
import app.pellavio.com.farmer.features.daltenor.views.DaltenorActivity;
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingActivity;
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceActivity;
import app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaView;
import app.pellavio.com.farmer.features.soil_testing.views.BrateRoActivity;
import app.pellavio.com.farmer.features.stories.views.StoriesActivity;
import app.pellavio.com.farmer.features.ticket.views.HelplineActivity;
import app.pellavio.com.farmer.features.ticket.views.SuggestionActivity;
import app.pellavio.com.farmer.features.uninstall.views.UninstallActivity;
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity;
import app.pellavio.com.farmer.features.village.views.VillageActivity;
import app.pellavio.com.farmer.features.weather.views.WeatherActivity;
import app.pellavio.com.farmer.features.webview.views.WebViewActivity;
import app.pellavio.com.farmer.utilities.ActivityHelper;
import app.pellavio.com.farmer.utilities.ActivityLauncher;
import app.pellavio.com.farmer.utilities.AppConfig;
import app.pellavio.com.farmer.utilities.AppNavigator;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.AppSettings;
import app.pellavio.com.farmer.utilities.ContextHelper;
import app.pellavio.com.farmer.utilities.DateHelper;
import app.pellavio.com.farmer.utilities.DeviceHelper;
import app.pellavio.com.farmer.utilities.FormatHelper;
import app.pellavio.com.farmer.utilities.ImageHelper;
import app.pellavio.com.farmer.utilities.LocaleHelper;
import app.pellavio.com.farmer.utilities.NetworkHelper;
import app.pellavio.com.farmer.utilities.NotificationHelper;
import app.pellavio.com.farmer.utilities.PreferenceHelper;
import app.pellavio.com.farmer.utilities.ResourceHelper;
import app.pellavio.com.farmer.utilities.StringHelper;
import app.pellavio.com.farmer.utilities.TextHelper;
import app.pellavio.com.farmer.utilities.ToastHelper;
import app.pellavio.com.farmer.utilities.UnitConverter;
import app.pellavio.com.farmer.utilities.ViewThemeHelper;
import java.util.Set;

import adapters.ListAdapterFactory;
import appmodule.AppModule;
import communitypost.CommunityPostHandler;
import config.ConfigStore;
import coremodule.CoreModule;
import datamanager.DataManager;
import datamodule.DataModule;
import dialogs.DialogFactory;
import factories.CommunityPostHandlerFactory;
import formatting.ValueFormatter;
import fragments.FragmentHelper;
import jx.m0_2;
import managers.AccountManager;
import managers.SettingsManager;
import managers.StateManager;
import networkmodule.NetworkModule;
import okhttp3.OkHttpClient;
import permissions.PermissionHandler;
import remote.RemoteClient;
import remote.RemoteRequestFactory;
import remote.RemoteSession;
import repository.MainRepository;
import app.pellavio.com.farmer.utilities.ShareHelper;
import tracking.EventTracker;
import utilmodule.UtilModule;

/**
 * Root of the component tree. It holds the application-wide providers and modules, and every
 * nested component keeps a reference back to this instance to reach them.
 */
public final class SingletonComponentImpl extends SingletonComponent {
    private dagger.internal.Provider<AppPreferences> appPreferencesProvider;
    private dagger.internal.Provider<RemoteClient> remoteClientProvider;
    private dagger.internal.Provider<RemoteRequestFactory> remoteRequestFactoryProvider;
    private dagger.internal.Provider<AppDatabase> appDatabaseProvider;
    private dagger.internal.Provider<Object> firstObjectProvider;
    private dagger.internal.Provider<Object> secondObjectProvider;
    private dagger.internal.Provider<Object> thirdObjectProvider;
    private dagger.internal.Provider<TextHelper> textHelperProvider;
    private dagger.internal.Provider<AppNavigator> appNavigatorProvider;
    private dagger.internal.Provider<EventTracker> eventTrackerProvider;
    private dagger.internal.Provider<AppSettings> appSettingsProvider;
    private dagger.internal.Provider<ConfigStore> configStoreProvider;
    private dagger.internal.Provider<RemoteSession> remoteSessionProvider;
    private dagger.internal.Provider<OkHttpClient> okHttpClientProvider;
    private dagger.internal.Provider<sy.a_2> httpServiceProvider;
    private dagger.internal.Provider<MainRepository> mainRepositoryProvider;
    private dagger.internal.Provider<DataManager> dataManagerProvider;
    /**
     * Self-reference handed to nested builders and components, so each one resolves shared
     * bindings against this same root object.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    private final AppModule appModule;
    private final NetworkModule networkModule;
    private final CoreModule coreModule;
    private final DataModule dataModule;
    private final UtilModule utilModule;

    /**
     * Retained component sitting between the root and the activity components. Every activity and
     * view model component built from it receives this same instance.
     */
    private static final class RetainedComponentImpl extends ActivityRetainedComponent {
        private dagger.internal.Provider lifecycleProvider;
        private final RetainedComponentImpl retainedComponentImpl = this;
        private final SingletonComponentImpl singletonComponentImpl;

        private RetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
            // The root reference must be assigned before initialize() runs. The switching provider
            // created there copies the field's value when it is constructed, so reversing these
            // lines would hand it null.
            this.singletonComponentImpl = singletonComponentImpl;
            initialize();
        }

        private void initialize() {
            // The lifecycle provider is created once, here, and stored. retainedLifecycle() always
            // reads through this stored field instead of building a new switching provider per
            // call.
            lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponentImpl, retainedComponentImpl, 0));
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The field is a raw provider, so this cast is unchecked. It relies on id 0 being the
            // only binding the switching provider behind it can return.
            return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder, but every one carries this retained instance.
            // Activities built from them therefore share the same retained component.
            return new ActivityComponentBuilder(singletonComponentImpl, retainedComponentImpl);
        }

        // Resolves the binding selected by id on demand.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;
            private final RetainedComponentImpl retainedComponentImpl;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.retainedComponentImpl = retainedComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Only id 0 is wired for this component. Any other id fails with an AssertionError
                // carrying that id, so a new binding here needs both its own id and its own
                // branch.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * This builder follows the same pattern as the ones below. a() stores the seed value and
     * returns this, so calls can chain. build() passes the stored value and its expected class to
     * wv.d_2.a before constructing anything, so calling build() without a() reaches that call with
     * a null field.
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;
        private final SingletonComponentImpl singletonComponentImpl;

        @Override
        public ServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            // Each build() constructs a new service component; nothing is kept between calls.
            return new ServiceComponentImpl(singletonComponentImpl, service);
        }

        private ServiceComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * View model components receive only the root and retained components, never an activity.
     * Nothing bound to a single activity can reach a view model through this builder.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle handle;
        private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;

        @Override
        public ViewModelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
            return new ViewModelComponentImpl(singletonComponentImpl, retainedComponentImpl, handle);
        }

        private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = dagger.internal.Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * View components hang under an activity component, so injected views can use activity-level
     * helpers such as contextHelper() and valueFormatter().
     */
    private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private View view;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public ViewComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponentImpl, retainedComponentImpl, activityComponentImpl, view);
        }

        private ViewComponentBuilder(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Fragment components are built under a specific activity component, in the same way as view
     * components.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
        }

        private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;

        @Override
        public ActivityComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponentImpl, retainedComponentImpl, activity);
        }

        private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }
    }

    /**
     * This builder needs no seed value. Unlike the other builders it has no a() step, and build()
     * can be called straight away.
     */
    private static final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

        private RetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public RetainedComponentBuilder savedStateHandleHolder(
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new RetainedComponentImpl(singletonComponentImpl);
        }
    }

    /**
     * Activity-level component. Methods here that construct with new return a fresh object on
     * every call, so callers never share state through them. Methods that delegate to the root
     * component return whatever the root's provider or method yields.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private dagger.internal.Provider<PermissionHandler> permissionHandlerProvider;
        private dagger.internal.Provider<CommunityPostHandlerFactory> postHandlerFactoryProvider;
        private final ActivityComponentImpl activityComponentImpl = this;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;
        private final Activity activity;

        /**
         * Uses this activity as its context, while helpers such as ContextHelper are built from
         * applicationContextModule.
         */
        private ActivityHelper activityHelper() {
            return new ActivityHelper(activity, singletonComponentImpl.appNavigatorProvider.get(), preferenceHelper());
        }

        private ActivityLauncher activityLauncher() {
            // Depends on the root's launchConfig() and appConfig(), both read at the moment this
            // launcher is built.
            return new ActivityLauncher(activity, singletonComponentImpl.launchConfig(), singletonComponentImpl.appConfig());
        }

        @Override
        public void injectCropProfileActivity(CropProfileActivity activity) {
            injectCropProfileActivityMembers(activity);
        }

        @Override
        public ValueFormatter valueFormatter() {
            return new ValueFormatter(singletonComponentImpl.unitConverter(), singletonComponentImpl.localeHelper());
        }

        @Override
        public void injectUninstallActivity(UninstallActivity activity) {
            injectUninstallActivityMembers(activity);
        }

        @Override
        public NotificationHelper notificationHelper() {
            return new NotificationHelper(singletonComponentImpl.appConfig(), singletonComponentImpl.accountManager(), singletonComponentImpl.notificationDao());
        }

        @Override
        public void injectCharchaActivity(CharchaActivity activity) {
            injectCharchaActivityMembers(activity);
        }

        @Override
        public void injectDeliveryAddressActivity(DeliveryAddressActivity activity) {
            injectDeliveryAddressActivityMembers(activity);
        }

        @Override
        public void injectPerennialCropActivity(PerennialCropActivity activity) {
            injectPerennialCropActivityMembers(activity);
        }

        @Override
        public void injectSearchActivity(SearchActivity activity) {
            injectSearchActivityMembers(activity);
        }

        @Override
        public void injectTorvoLinActivity(TorvoLinActivity activity) {
            injectTorvoLinActivityMembers(activity);
        }

        @Override
        public void injectSuggestionActivity(SuggestionActivity activity) {
            injectSuggestionActivityMembers(activity);
        }

        @Override
        public FormatHelper formatHelper() {
            return new FormatHelper(singletonComponentImpl.stringHelper(), singletonComponentImpl.localeHelper());
        }

        @Override
        public void injectLinkResolveActivity(LinkResolveActivity activity) {
            injectLinkResolveActivityMembers(activity);
        }

        @Override
        public void injectProfileActivity(ProfileActivity activity) {
            injectProfileActivityMembers(activity);
        }

        @Override
        public void injectStoriesActivity(StoriesActivity activity) {
            injectStoriesActivityMembers(activity);
        }

        // Keys of every view model that can be created in this activity.
        public Set<String> viewModelKeys() {
            // The 52 passed first equals the number of .a(...) calls in this chain: 5 on the first
            // line, 7 on each of the next six, and 5 on the last. Keep it in step whenever a view
            // model key is added or removed. The result is a Set, so a key added twice shows up
            // only once. The set is rebuilt on every call.
            return dagger.internal.SetBuilder.<String>newSetBuilder(52).add(b6.b_2.a()).add(nd.b_2.a()).add(f6.b_2.a()).add(a9.b_2.a()).add(a9.f_2.a())
                    .add(a9.i_2.a()).add(i6.b_2.a()).add(r6.c_2.a()).add(t6.b_2.a()).add(c7.b_2.a()).add(f7.b_2.a()).add(w6.b_2.a())
                    .add(ta.b_2.a()).add(m7.b_2.a()).add(y7.b_2.a()).add(nd.d_2.a()).add(kc.c_2.a()).add(g8.b_2.a()).add(a9.k_2.a())
                    .add(a9.m_2.a()).add(m9.b_2.a()).add(p9.b_2.a()).add(eldevan.LoginViewModelKey.getKey()).add(y9.b_2.a()).add(nd.f_2.a()).add(da.b_2.a())
                    .add(ga.b_2.a()).add(a9.o_2.a()).add(ta.d_2.a()).add(velbedor.PerennialCropViewModelKey.getKey()).add(za.b_2.a()).add(a9.q_2.a()).add(eb.b_2.a())
                    .add(hb.b_2.a()).add(rb.b_2.a()).add(garderen.RazorpayViewModelKey.getKey()).add(lb.b_2.a()).add(ob.i_2.a()).add(a9.s_2.a()).add(wb.b_2.a())
                    .add(r6.f_2.a()).add(bc.b_2.a()).add(ec.b_2.a()).add(garderen.UserBankViewModelKey.getKey()).add(m8.b_2.a()).add(garderen.UserDocumentsViewModelKey.getKey()).add(garderen.UserIdentityProofViewModelKey.getKey())
                    .add(f9.b_2.a()).add(garderen.UserKhasraKhataViewModelKey.getKey()).add(r6.h_2.a()).add(oc.b_2.a()).add(tc.b_2.a()).build();
        }

        @Override
        public AccountManager accountManager() {
            return singletonComponentImpl.accountManager();
        }

        @Override
        public void injectSellProduceActivity(SellProduceActivity activity) {
            injectSellProduceActivityMembers(activity);
        }

        @Override
        public void injectReferralActivity(ReferralActivity activity) {
            injectReferralActivityMembers(activity);
        }

        @Override
        public void injectPassbookActivity(PassbookActivity activity) {
            injectPassbookActivityMembers(activity);
        }

        @Override
        public ListAdapterFactory listAdapterFactory() {
            return new ListAdapterFactory();
        }

        @Override
        public void injectCommunityActivity(CommunityActivity activity) {
            injectCommunityActivityMembers(activity);
        }

        @Override
        public void injectWeatherActivity(WeatherActivity activity) {
            injectWeatherActivityMembers(activity);
        }

        @Override
        public SettingsManager settingsManager() {
            return singletonComponentImpl.settingsManager();
        }

        @Override
        public void injectNotificationActivity(NotificationActivity activity) {
            injectNotificationActivityMembers(activity);
        }

        @Override
        public void injectLanguageActivity(LanguageActivity activity) {
            injectLanguageActivityMembers(activity);
        }

        @Override
        public void injectCyneZaActivity(CyneZaActivity activity) {
            injectCyneZaActivityMembers(activity);
        }

        @Override
        public void injectFertilizerCalculatorActivity(FertilizerCalculatorActivity activity) {
            injectFertilizerCalculatorActivityMembers(activity);
        }

        @Override
        public EventTracker eventTracker() {
            return singletonComponentImpl.eventTrackerProvider.get();
        }

        @Override
        public void injectGalneTecActivity(GalneTecActivity activity) {
            injectGalneTecActivityMembers(activity);
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
            // Combines the context from applicationContextModule, the key set above and a new view
            // model component builder. That builder is bound to the retained component, not to
            // this activity.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelKeys(),
                    new ViewModelComponentBuilder(singletonComponentImpl, retainedComponentImpl));
        }

        @Override
        public void injectMelvaLioActivity(MelvaLioActivity activity) {
            injectMelvaLioActivityMembers(activity);
        }

        @Override
        public LocaleHelper localeHelper() {
            return singletonComponentImpl.localeHelper();
        }

        @Override
        public void injectQRCodeActivity(QRCodeActivity activity) {
            injectQRCodeActivityMembers(activity);
        }

        @Override
        public ToastHelper toastHelper() {
            return singletonComponentImpl.toastHelper();
        }

        @Override
        public void injectNewsActivity(NewsActivity activity) {
            injectNewsActivityMembers(activity);
        }

        @Override
        public AppConfig appConfig() {
            return singletonComponentImpl.appConfig();
        }

        @Override
        public void injectOrderActivity(OrderActivity activity) {
            injectOrderActivityMembers(activity);
        }

        @Override
        public StateManager stateManager() {
            return singletonComponentImpl.stateManager();
        }

        @Override
        public void injectFenbeRioActivity(FenbeRioActivity activity) {
            injectFenbeRioActivityMembers(activity);
        }

        @Override
        public StringHelper stringHelper() {
            return singletonComponentImpl.stringHelper();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonComponentImpl, retainedComponentImpl, activityComponentImpl);
        }

        @Override
        public void injectPrakshepActivity(PrakshepActivity activity) {
            injectPrakshepActivityMembers(activity);
        }

        @Override
        public AppPreferences appPreferences() {
            // Shared AppPreferences from the root provider; the same provider feeds
            // PermissionHandler, ShareHelper and PreferenceHelper.
            return singletonComponentImpl.appPreferencesProvider.get();
        }

        @Override
        public void injectQuizActivity(QuizActivity activity) {
            injectQuizActivityMembers(activity);
        }

        @Override
        public void injectFarmerOnboardingActivity(FarmerOnboardingActivity activity) {
            injectFarmerOnboardingActivityMembers(activity);
        }

        @Override
        public DialogFactory dialogFactory() {
            return new DialogFactory();
        }

        @Override
        public void injectSelbeNiaActivity(SelbeNiaActivity activity) {
            injectSelbeNiaActivityMembers(activity);
        }

        @Override
        public ShareHelper shareHelper() {
            // Only the ShareHelper is new per call; the AppPreferences it wraps comes from the
            // root provider.
            return new ShareHelper(singletonComponentImpl.appPreferencesProvider.get());
        }

        @Override
        public void injectHelplineActivity(HelplineActivity activity) {
            injectHelplineActivityMembers(activity);
        }

        @Override
        public void injectGarrolioActivity(GarrolioActivity activity) {
            injectGarrolioActivityMembers(activity);
        }

        @Override
        public void injectInboxActivity(InboxActivity activity) {
            injectInboxActivityMembers(activity);
        }

        @Override
        public void injectOnlineUserActivity(OnlineUserActivity activity) {
            injectOnlineUserActivityMembers(activity);
        }

        @Override
        public ImageHelper imageHelper() {
            // Calls this component's valueFormatter(), so each ImageHelper gets its own new
            // ValueFormatter rather than one shared with other callers.
            return new ImageHelper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), valueFormatter(),
                    singletonComponentImpl.localeHelper(), singletonComponentImpl.appConfig());
        }

        @Override
        public DateHelper dateHelper() {
            return new DateHelper();
        }

        @Override
        public void injectSplashScreenActivity(SplashScreenActivity activity) {
            injectSplashScreenActivityMembers(activity);
        }

        @Override
        public void injectKhetActivity(KhetActivity activity) {
            injectKhetActivityMembers(activity);
        }

        @Override
        public void injectRatingActivity(RatingActivity activity) {
            injectRatingActivityMembers(activity);
        }

        @Override
        public void injectAddressActivity(AddressActivity activity) {
            injectAddressActivityMembers(activity);
        }

        @Override
        public NetworkHelper networkHelper() {
            return singletonComponentImpl.networkHelper();
        }

        @Override
        public void injectCameraPixActivity(CameraPixActivity activity) {
            injectCameraPixActivityMembers(activity);
        }

        @Override
        public void injectBelroTraActivity(BelroTraActivity activity) {
            injectBelroTraActivityMembers(activity);
        }

        @Override
        public void injectUserInviteActivity(UserInviteActivity activity) {
            injectUserInviteActivityMembers(activity);
        }

        @Override
        public ContextHelper contextHelper() {
            // Built from applicationContextModule, not from this activity, and constructed anew on
            // each call.
            return new ContextHelper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
        }

        @Override
        public void injectCouponsActivity(CouponsActivity activity) {
            injectCouponsActivityMembers(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        @Override
        public void injectDaltenorActivity(DaltenorActivity activity) {
            injectDaltenorActivityMembers(activity);
        }

        @Override
        public void injectDrameDorActivity(DrameDorActivity activity) {
            injectDrameDorActivityMembers(activity);
        }

        @Override
        public void injectLandActivity(LandActivity activity) {
            injectLandActivityMembers(activity);
        }

        @Override
        public void injectVillageActivity(VillageActivity activity) {
            injectVillageActivityMembers(activity);
        }

        @Override
        public PreferenceHelper preferenceHelper() {
            // Reads AppPreferences from the root provider and appConfig() from the root on every
            // call, then wraps both in a new PreferenceHelper.
            return new PreferenceHelper(singletonComponentImpl.appPreferencesProvider.get(), singletonComponentImpl.appConfig());
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonComponentImpl, retainedComponentImpl, activityComponentImpl);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity activity) {
            injectWebViewActivityMembers(activity);
        }

        @Override
        public UnitConverter unitConverter() {
            return singletonComponentImpl.unitConverter();
        }

        @Override
        public CommunityPostHandlerFactory postHandlerFactory() {
            // Goes through the stored provider field, not straight to the switching provider.
            // Whatever that field wraps decides whether callers see one factory or a new one each
            // time.
            return postHandlerFactoryProvider.get();
        }

        @Override
        public DeviceHelper deviceHelper() {
            return singletonComponentImpl.deviceHelper();
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
            injectLoginActivityMembers(activity);
        }

        @Override
        public void injectBlogActivity(BlogActivity activity) {
            injectBlogActivityMembers(activity);
        }

        @Override
        public void injectBrateRoActivity(BrateRoActivity activity) {
            injectBrateRoActivityMembers(activity);
        }

        // Resolves the binding selected by id on demand.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;
            private final RetainedComponentImpl retainedComponentImpl;
            private final ActivityComponentImpl activityComponentImpl;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl,
                              ActivityComponentImpl activityComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.retainedComponentImpl = retainedComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Id 0 builds a PermissionHandler and id 1 builds a CommunityPostHandlerFactory.
                // Any other id throws an AssertionError with that id. Every get() constructs a new
                // object, so the ids here must match the ones chosen where these providers are
                // created.
                int currentId = id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    // The factory keeps no state of its own; every create() call builds a separate
                    // handler.
                    return (T) new CommunityPostHandlerFactory() {
                        @Override
                        public CommunityPostHandler create(CommunityPost post, int index, String text, m0_2 scope) {
                            // The activity is read from this component when create() runs, so each
                            // handler is tied to the activity this component was built for. post,
                            // index, text and scope pass through unchanged.
                            return new CommunityPostHandler(SwitchingProvider.this.activityComponentImpl.activity, post, index, text, scope);
                        }
                    };
                }
                // Needs this activity plus the root's TextHelper and AppPreferences providers; a
                // new handler is built for every get().
                return (T) new PermissionHandler(activityComponentImpl.activity, singletonComponentImpl.textHelperProvider.get(),
                        singletonComponentImpl.appPreferencesProvider.get());
            }
        }
    }

    /**
     * View-level component. It injects compound views with helpers taken from the activity and
     * root components.
     */
    private static final class ViewComponentImpl extends ViewComponent {
        private final ViewComponentImpl viewComponentImpl = this;
        private final SingletonComponentImpl singletonComponentImpl;
        private final RetainedComponentImpl retainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private HomeFam injectHomeFamMembers(HomeFam fam) {
            // The theme helper is injected before the event tracker. Each HomeFam gets its own new
            // ViewThemeHelper, while the tracker comes from the root provider.
            app.pellavio.com.farmer.compound_views.clans_fab.HomeFamInjector.injectViewThemeHelper(fam, new ViewThemeHelper());
            app.pellavio.com.farmer.compound_views.clans_fab.HomeFamInjector.injectEventTracker(fam, singletonComponentImpl.eventTrackerProvider.get());
            return fam;
        }

        private ViewComponentImpl(SingletonComponentImpl singletonComponentImpl, RetainedComponentImpl retainedComponentImpl,
                                  ActivityComponentImpl activityComponentImpl, View view) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.retainedComponentImpl = retainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        private EmiCollectorView injectEmiCollectorViewMembers(EmiCollectorView view) {
            // Each EmiCollectorView gets a new ResourceHelper from resourceHelper() below.
            app.pellavio.com.farmer.features.passbook.compound_views.EmiCollectorViewInjector.injectResourceHelper(view, resourceHelper());
            return view;
        }

        private HomeFab injectHomeFabMembers(HomeFab fab) {
            // A new ViewThemeHelper per injected view; HomeFab, HomeFam and StepsView never share
            // one instance.
            app.pellavio.com.farmer.compound_views.clans_fab.HomeFabInjector.injectViewThemeHelper(fab, new ViewThemeHelper());
            return fab;
        }

        private PassbookHeaderView injectPassbookHeaderViewMembers(PassbookHeaderView view) {
            // Goes through the activity component, so each header view gets a new ContextHelper
            // built from applicationContextModule.
            app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderViewInjector.injectContextHelper(view, activityComponentImpl.contextHelper());
            return view;
        }

        private SanctionedCreditView injectSanctionedCreditViewMembers(SanctionedCreditView view) {
            // Same route as PassbookHeaderView: a new ContextHelper from the activity component
            // per injected view.
            app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditViewInjector.injectContextHelper(view, activityComponentImpl.contextHelper());
            return view;
        }

        private SoilTestCropAreaView injectSoilTestCropAreaViewMembers(SoilTestCropAreaView view) {
            // Each SoilTestCropAreaView receives its own new ValueFormatter from the activity
            // component.
            app.pellavio.com.farmer.features.soil_testing.compund_view.SoilTestCropAreaViewInjector.injectValueFormatter(view, activityComponentImpl.valueFormatter());
            return view;
        }

        private StepsView injectStepsViewMembers(StepsView view) {
            // As with HomeFab, a new ViewThemeHelper for every StepsView injected.
            app.pellavio.com.farmer.compound_views.StepsViewInjector.injectViewThemeHelper(view, new ViewThemeHelper());
            return view;
        }

        private ResourceHelper resourceHelper() {
            // Built from applicationContextModule rather than from the view being injected, and
            // constructed anew for each injection.
            return new ResourceHelper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
        }

        @Override
        public void injectPassbookHeaderView(PassbookHeaderView view) {
            injectPassbookHeaderViewMembers(view);
        }

        @Override
        public void injectHomeFab(HomeFab fab) {
            injectHomeFabMembers(fab);
        }

        @Override
        public void injectStepsView(StepsView view) {
            injectStepsViewMembers(view);
        }

        @Override
        public void injectHomeFam(HomeFam fam) {
            injectHomeFamMembers(fam);
        }

        @Override
        public void injectEmiCollectorView(EmiCollectorView view) {
            injectEmiCollectorViewMembers(view);
        }

        @Override
        public void injectSanctionedCreditView(SanctionedCreditView view) {
            injectSanctionedCreditViewMembers(view);
        }

        @Override
        public void injectSoilTestCropAreaView(SoilTestCropAreaView view) {
            injectSoilTestCropAreaViewMembers(view);
        }
    }

    private static final class FragmentComponentImpl extends FragmentComponent {
        private dagger.internal.Provider<FragmentHelper> fragmentHelperProvider;
    }
}
