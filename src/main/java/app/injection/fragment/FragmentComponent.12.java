package app.injection.fragment;

import app.garrolio.adapters.GarroLioProductAdapter;
import app.garrolio.adapters.VariantAdapter;
import weather.WeatherAlertAdapter;
import analytics.MixpanelUtils;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.coupons.views.CouponsFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.FragmentFieldInjectorOne;
import app.pellavio.com.farmer.features.crop_insurance.views.GroupInsuranceDetailFragment;
import app.pellavio.com.farmer.features.digi_locker.views.ConfirmationBottomSheet;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDialogFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinViewerSheet;
import app.pellavio.com.farmer.features.digi_locker.views.DocumentSubmitFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.DocumentSubmitFragment;
import app.pellavio.com.farmer.features.digi_locker.views.IdProofFormFragment;
import app.pellavio.com.farmer.features.digi_locker.views.IdProofListFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsB;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldsL;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioProductListFragment;
import app.pellavio.com.farmer.features.garrolio.views.ProductDetailFragment;
import app.pellavio.com.farmer.features.garrolio.views.ProductDetailTabsFragment;
import app.pellavio.com.farmer.features.invite_user.views.ContactShareImportanceFragment;
import app.pellavio.com.farmer.features.invite_user.views.InviteUserFragmentMembers;
import app.pellavio.com.farmer.features.passbook.views.ApplicationDetailFragment;
import app.pellavio.com.farmer.features.village.views.VillageFragmentAltBindings;
import app.pellavio.com.farmer.features.village.views.VillageMembersFragment;
import app.pellavio.com.farmer.features.village.views.VillageSelectionFragment;
import app.pellavio.com.farmer.features.weather.views.FragmentDependencyInjector;
import app.pellavio.com.farmer.features.weather.views.RadarFragment;
import app.pellavio.com.farmer.features.weather.views.RadarFragmentInjector;
import app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment;
import app.pellavio.com.farmer.utilities.AnalyticsTracker;
import app.pellavio.com.farmer.utilities.AppPreferences;
import app.pellavio.com.farmer.utilities.ErrorHandler;
import app.pellavio.com.farmer.utilities.ShareHelper;
import base.DialogFieldInjector;
import base.FragmentFieldInjector;
import app.injection.fragment.ActivityComponentBuilder;
import builder.ComponentBuilder;
import app.cart.ProductMapper;
import data.DataRepository;
import dependency.CachingProvider;
import forecast.ForecastAdapter;
import torvolin.IdentityProofAdapter;
import app.ifsc.api.IfscServiceProvider;
import fd.GpsUtils;
import modules.AppModule;
import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;
import network.module.NetworkProvider;
import provider.Provider;
import qr.util.QrCodeHelper;
import retained.RetainedLifecycle;
import dagger.internal.Preconditions;

/**
 * Root object whose state the nested components read through their component field.
 * FragmentComponentImpl calls its providers and factory methods directly, so renaming or removing
 * one of those members breaks every inject method below.
 */
public final class FragmentComponent extends ProviderEntryPoints {
    private final AppModule activityComponent;
    private final DataRepository singletonComponent;
    private final IfscServiceProvider storageModule;
    private final NetworkProvider viewModelFactory;

    /**
     * Retained-level component. It owns the provider behind getActivityRetainedLifecycle and
     * creates activity builders that share this same instance.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints {
        private Provider lifecycleProvider;
        /**
         * A self-reference, so the retained component can be passed to the providers and builders
         * it creates. Every SwitchingProvider and builder made here points back at this one
         * object.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;
        private final FragmentComponent component;

        private ActivityRetainedComponentImpl(FragmentComponent fragmentComponent) {
            this.component = fragmentComponent;
            // Must run after component is assigned. initialize() passes this.component into the
            // SwitchingProvider, so calling it first would capture null.
            initialize();
        }

        private void initialize() {
            // Id 0 selects the lifecycle binding. The SwitchingProvider is wrapped before it is
            // stored, and every call to getActivityRetainedLifecycle goes through that one wrapped
            // instance.
            this.lifecycleProvider = CachingProvider.wrap(new SwitchingProvider<>(this.component, this.activityRetainedComponent, 0));
        }

        @Override
        public RetainedLifecycle getActivityRetainedLifecycle() {
            // The cast is unchecked at compile time. If the id-0 binding ever returns another
            // type, this line throws ClassCastException rather than SwitchingProvider.get.
            return (RetainedLifecycle) this.lifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new builder on every call. Only the two component references are shared
            // between the builders.
            return new ActivityComponentBuilderImpl(this.component, this.activityRetainedComponent);
        }

        /**
         * One provider class serves several bindings, chosen by an int id fixed at construction.
         * An id that get() does not handle is not caught until get() is first called.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final FragmentComponent component;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final int id;

            SwitchingProvider(FragmentComponent fragmentComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.component = fragmentComponent;
                this.activityRetainedComponent = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Id 0 is the only binding served here.
                if (this.id != 0) {
                    // A wrong id is a wiring error, not bad input, so it fails hard. The id is
                    // carried as the message so the failing binding can be identified.
                    throw new AssertionError(this.id);
                }
                // The cast to T is unchecked. The caller's expected type must match what this call
                // returns, or the failure surfaces at the caller's cast.
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Collects the fragment and builds a FragmentComponentImpl. setFragment must be called before
     * build. The three component references are fixed when the builder is constructed.
     */
    private static final class FragmentComponentBuilder implements ComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponent component;
        private final ActivityRetainedComponentImpl retainedComponent;
        private Fragment fragment;

        @Override
        public ViewEntryPoints build() {
            // fragment starts null and is only assigned in setFragment. The check makes a missing
            // setFragment call fail here instead of inside the new component.
            Preconditions.requireSet(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.component, this.retainedComponent, this.activityComponent, this.fragment);
        }

        private FragmentComponentBuilder(FragmentComponent fragmentComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.component = fragmentComponent;
            this.retainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilder setFragment(Fragment fragment) {
            // Null is rejected at the setter, so build never sees a null passed in explicitly. A
            // second call replaces the earlier fragment. Returning this lets the call be chained
            // before build.
            this.fragment = Preconditions.requireNonNull(fragment);
            return this;
        }
    }

    /**
     * Per-fragment component. Each inject method fills the fields of the instance it is given and
     * returns that same instance. bindingCache and firstProvider are not final. Every inject
     * method that calls get() on them needs them assigned first, or it throws
     * NullPointerException.
     */
    private static final class FragmentComponentImpl extends ViewEntryPoints {
        private Provider<GarrolioCartTracker> bindingCache;
        private final FragmentComponent component;
        private final ActivityComponentImpl fragmentComponent;
        private Provider<GarrolioNavigator> firstProvider;

        /**
         * Fills the fifteen base FragmentFieldInjector fields, then the TorvoLin dialog field.
         * The other inject methods repeat this base block with the same setters in the same order,
         * so a new base field has to be added to each of them.
         */
        private IdProofListFragment injectCommonTagSearchView(IdProofListFragment idProofListFragment) {
            // The providers on component are read as untyped values and cast here. A binding of
            // another type throws ClassCastException at this line.
            FragmentFieldInjector.setErrorHandler(idProofListFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(idProofListFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(idProofListFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(idProofListFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(idProofListFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(idProofListFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(idProofListFragment, this.component.getRepositoryHelper());
            // This cast and the ones at setAnalytics and setPreferences follow the same rule. Each
            // provider's binding must be exactly the cast type.
            FragmentFieldInjector.setScheduler(idProofListFragment, (MixpanelUtils) this.component.sessionProvider.get());
            // Config, resources, bus, token and cache come from fragmentComponent. The rest of the
            // base block comes from component. Moving a setter between the two changes which
            // object supplies the value.
            FragmentFieldInjector.setConfig(idProofListFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(idProofListFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(idProofListFragment, this.fragmentComponent.getEventBus());
            // This cacheProvider belongs to component. The cacheProvider read for setCache below
            // belongs to fragmentComponent. The two share a name but are separate providers.
            FragmentFieldInjector.setAnalytics(idProofListFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(idProofListFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(idProofListFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(idProofListFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            // A new adapter is created for every injection, so two fragment instances never share
            // one.
            TorvoLinDialogFieldInjector.injectDependency(idProofListFragment, new IdentityProofAdapter());
            return idProofListFragment;
        }

        /**
         * GarrolioProductListFragment gets the base block plus six GarrolioFragmentFieldsB
         * fields.
         */
        private GarrolioProductListFragment injectCommonRecycelerView(GarrolioProductListFragment garrolioProductListFragment) {
            FragmentFieldInjector.setErrorHandler(garrolioProductListFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(garrolioProductListFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(garrolioProductListFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(garrolioProductListFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(garrolioProductListFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(garrolioProductListFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(garrolioProductListFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(garrolioProductListFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(garrolioProductListFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(garrolioProductListFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(garrolioProductListFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(garrolioProductListFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(garrolioProductListFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(garrolioProductListFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(garrolioProductListFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            GarrolioFragmentFieldsB.setSecondDependency(garrolioProductListFragment, this.component.getCartHelper());
            // productHelper() is called once per injection. The same helper is also used for
            // ProductDetailFragment.
            GarrolioFragmentFieldsB.setFirstDependency(garrolioProductListFragment, productHelper());
            // ProductMapper and GarroLioProductAdapter are created new for each fragment
            // instance.
            GarrolioFragmentFieldsB.setSixthDependency(garrolioProductListFragment, new ProductMapper());
            GarrolioFragmentFieldsB.setFourthDependency(garrolioProductListFragment, new GarroLioProductAdapter());
            // Both provider lookups happen at injection time, so the fragment keeps whatever get()
            // returned then. A later change in what the provider returns does not reach an already
            // injected fragment.
            GarrolioFragmentFieldsB.setThirdDependency(garrolioProductListFragment, this.firstProvider.get());
            GarrolioFragmentFieldsB.setFifthDependency(garrolioProductListFragment, this.bindingCache.get());
            return garrolioProductListFragment;
        }

        /**
         * ProductDetailFragment gets the base block plus eight GarrolioFragmentFieldsL fields.
         * It shares the cart helper, product helper and both providers with the product list
         * fragment.
         */
        private ProductDetailFragment injectCommonPagingView(ProductDetailFragment productDetailFragment) {
            FragmentFieldInjector.setErrorHandler(productDetailFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(productDetailFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(productDetailFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(productDetailFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(productDetailFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(productDetailFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(productDetailFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(productDetailFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(productDetailFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(productDetailFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(productDetailFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(productDetailFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(productDetailFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(productDetailFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(productDetailFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            GarrolioFragmentFieldsL.setEighthDependency(productDetailFragment, this.component.getLocationHelper());
            // A new ProductMapper and a new VariantAdapter are created per fragment. Neither is
            // shared with the list fragment.
            GarrolioFragmentFieldsL.setSixthDependency(productDetailFragment, new ProductMapper());
            GarrolioFragmentFieldsL.setThirdDependency(productDetailFragment, this.fragmentComponent.getEventTracker());
            GarrolioFragmentFieldsL.setSeventhDependency(productDetailFragment, new VariantAdapter());
            GarrolioFragmentFieldsL.setFirstDependency(productDetailFragment, productHelper());
            GarrolioFragmentFieldsL.setFifthDependency(productDetailFragment, this.bindingCache.get());
            GarrolioFragmentFieldsL.setFourthDependency(productDetailFragment, this.firstProvider.get());
            GarrolioFragmentFieldsL.setSecondDependency(productDetailFragment, this.component.getCartHelper());
            return productDetailFragment;
        }

        /**
         * RadarFragment gets the base block plus four RadarFragmentInjector fields. Two of them
         * come from the same bindingCache and firstProvider the garrolio fragments use.
         */
        private RadarFragment injectCommonLoadingView(RadarFragment radarFragment) {
            FragmentFieldInjector.setErrorHandler(radarFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(radarFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(radarFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(radarFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(radarFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(radarFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(radarFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(radarFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(radarFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(radarFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(radarFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(radarFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(radarFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(radarFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(radarFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            RadarFragmentInjector.setFieldU(radarFragment, this.fragmentComponent.getEventTracker());
            // A new ForecastAdapter is created per RadarFragment instance.
            RadarFragmentInjector.setFieldV(radarFragment, new ForecastAdapter());
            RadarFragmentInjector.setFieldW(radarFragment, this.bindingCache.get());
            RadarFragmentInjector.setFieldX(radarFragment, this.firstProvider.get());
            return radarFragment;
        }

        /**
         * ProductDetailTabsFragment receives only the base block. No GarrolioFragmentFields
         * setter runs for it.
         */
        private ProductDetailTabsFragment injectCommonGridView(ProductDetailTabsFragment productDetailTabsFragment) {
            FragmentFieldInjector.setErrorHandler(productDetailTabsFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(productDetailTabsFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(productDetailTabsFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(productDetailTabsFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(productDetailTabsFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(productDetailTabsFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(productDetailTabsFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(productDetailTabsFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(productDetailTabsFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(productDetailTabsFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(productDetailTabsFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(productDetailTabsFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(productDetailTabsFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(productDetailTabsFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(productDetailTabsFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            return productDetailTabsFragment;
        }

        /**
         * ContactShareImportanceFragment gets the base block plus three InviteUserFragmentMembers
         * fields.
         */
        private ContactShareImportanceFragment injectCommonEmptyStateView(ContactShareImportanceFragment contactShareImportanceFragment) {
            FragmentFieldInjector.setErrorHandler(contactShareImportanceFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(contactShareImportanceFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(contactShareImportanceFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(contactShareImportanceFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(contactShareImportanceFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(contactShareImportanceFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(contactShareImportanceFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(contactShareImportanceFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(contactShareImportanceFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(contactShareImportanceFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(contactShareImportanceFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(contactShareImportanceFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(contactShareImportanceFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(contactShareImportanceFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(contactShareImportanceFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            // createSessionManager is a separate factory from getSessionManager, which the base
            // block passes to setLogger. The fragment therefore receives values from both.
            InviteUserFragmentMembers.injectPreferences(contactShareImportanceFragment, this.component.createSessionManager());
            InviteUserFragmentMembers.injectCallback(contactShareImportanceFragment, this.fragmentComponent.getCallbackHandler());
            InviteUserFragmentMembers.injectTracker(contactShareImportanceFragment, this.fragmentComponent.getEventTracker());
            return contactShareImportanceFragment;
        }

        /**
         * GroupInsuranceDetailFragment gets the base block plus three FragmentFieldInjectorOne
         * fields.
         */
        private GroupInsuranceDetailFragment injectChatQuestionView(GroupInsuranceDetailFragment groupInsuranceDetailFragment) {
            FragmentFieldInjector.setErrorHandler(groupInsuranceDetailFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(groupInsuranceDetailFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(groupInsuranceDetailFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(groupInsuranceDetailFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(groupInsuranceDetailFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(groupInsuranceDetailFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(groupInsuranceDetailFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(groupInsuranceDetailFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(groupInsuranceDetailFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(groupInsuranceDetailFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(groupInsuranceDetailFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(groupInsuranceDetailFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(groupInsuranceDetailFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(groupInsuranceDetailFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(groupInsuranceDetailFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            FragmentFieldInjectorOne.injectFirstDependency(groupInsuranceDetailFragment, this.fragmentComponent.getInsuranceHelper());
            // A new QrCodeHelper is created per fragment. formatHelper() is called again on each
            // injection.
            FragmentFieldInjectorOne.injectThirdDependency(groupInsuranceDetailFragment, new QrCodeHelper());
            FragmentFieldInjectorOne.injectSecondDependency(groupInsuranceDetailFragment, formatHelper());
            return groupInsuranceDetailFragment;
        }

        /**
         * ApplicationDetailFragment receives only the base block.
         */
        private ApplicationDetailFragment injectChatFeedbackListView(ApplicationDetailFragment applicationDetailFragment) {
            FragmentFieldInjector.setErrorHandler(applicationDetailFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(applicationDetailFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(applicationDetailFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(applicationDetailFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(applicationDetailFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(applicationDetailFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(applicationDetailFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(applicationDetailFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(applicationDetailFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(applicationDetailFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(applicationDetailFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(applicationDetailFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(applicationDetailFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(applicationDetailFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(applicationDetailFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            return applicationDetailFragment;
        }

        /**
         * IdProofFormFragment receives only the base block. Unlike IdProofListFragment, it gets no
         * TorvoLin dialog field.
         */
        private IdProofFormFragment injectIdProofFormFragment(IdProofFormFragment idProofFormFragment) {
            FragmentFieldInjector.setErrorHandler(idProofFormFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(idProofFormFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(idProofFormFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(idProofFormFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(idProofFormFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(idProofFormFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(idProofFormFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(idProofFormFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(idProofFormFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(idProofFormFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(idProofFormFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(idProofFormFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(idProofFormFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(idProofFormFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(idProofFormFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            return idProofFormFragment;
        }

        /**
         * CouponsFragment receives only the base block.
         */
        private CouponsFragment injectCouponsFragment(CouponsFragment couponsFragment) {
            FragmentFieldInjector.setErrorHandler(couponsFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(couponsFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(couponsFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(couponsFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(couponsFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(couponsFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(couponsFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(couponsFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(couponsFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(couponsFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(couponsFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(couponsFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(couponsFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(couponsFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(couponsFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            return couponsFragment;
        }

        /**
         * VillageSelectionFragment receives only the base block. The village-specific fields are
         * set only for VillageMembersFragment.
         */
        private VillageSelectionFragment injectBaseRecyclerView(VillageSelectionFragment villageSelectionFragment) {
            FragmentFieldInjector.setErrorHandler(villageSelectionFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(villageSelectionFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(villageSelectionFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(villageSelectionFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(villageSelectionFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(villageSelectionFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(villageSelectionFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(villageSelectionFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(villageSelectionFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(villageSelectionFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(villageSelectionFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(villageSelectionFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(villageSelectionFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(villageSelectionFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(villageSelectionFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            return villageSelectionFragment;
        }

        /**
         * WeatherTodayFragment gets the base block plus three FragmentDependencyInjector fields.
         */
        private WeatherTodayFragment injectBaseGridView(WeatherTodayFragment weatherTodayFragment) {
            FragmentFieldInjector.setErrorHandler(weatherTodayFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(weatherTodayFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(weatherTodayFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(weatherTodayFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(weatherTodayFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(weatherTodayFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(weatherTodayFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(weatherTodayFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(weatherTodayFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(weatherTodayFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(weatherTodayFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(weatherTodayFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(weatherTodayFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(weatherTodayFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(weatherTodayFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            FragmentDependencyInjector.setUtilityA(weatherTodayFragment, this.fragmentComponent.getPermissionHandler());
            FragmentDependencyInjector.setUtilityB(weatherTodayFragment, this.component.getLocationHelper());
            // A new WeatherAlertAdapter is created per fragment instance.
            FragmentDependencyInjector.setUtilityC(weatherTodayFragment, new WeatherAlertAdapter());
            return weatherTodayFragment;
        }

        /**
         * The sheet is filled through DialogFieldInjector, not FragmentFieldInjector, and gets
         * only its three base fields. Error handling, utility, notifier and the Mixpanel value
         * come through TorvoLinViewerFieldInjector instead.
         */
        private TorvoLinViewerSheet injectTorvoLinViewerSheet(TorvoLinViewerSheet torvoLinViewerSheet) {
            DialogFieldInjector.setLogger(torvoLinViewerSheet, this.component.getSessionManager());
            DialogFieldInjector.setConfig(torvoLinViewerSheet, this.fragmentComponent.getConfig());
            DialogFieldInjector.setResources(torvoLinViewerSheet, this.fragmentComponent.getResourceHelper());
            TorvoLinViewerFieldInjector.setEventTracker(torvoLinViewerSheet, this.fragmentComponent.getEventTracker());
            TorvoLinViewerFieldInjector.setPermissionHandler(torvoLinViewerSheet, this.fragmentComponent.getPermissionHandler());
            // The cast follows the same rule as in the base block: the binding behind
            // cropRepositoryProvider must be an ErrorHandler.
            TorvoLinViewerFieldInjector.setErrorHandler(torvoLinViewerSheet, (ErrorHandler) this.component.cropRepositoryProvider.get());
            TorvoLinViewerFieldInjector.setCallbackHandler(torvoLinViewerSheet, this.fragmentComponent.getCallbackHandler());
            TorvoLinViewerFieldInjector.setUtility(torvoLinViewerSheet, this.component.getUtility());
            TorvoLinViewerFieldInjector.setNotifier(torvoLinViewerSheet, this.component.createNotifier());
            TorvoLinViewerFieldInjector.setMixpanelUtils(torvoLinViewerSheet, (MixpanelUtils) this.component.sessionProvider.get());
            return torvoLinViewerSheet;
        }

        /**
         * VillageMembersFragment gets the base block plus two VillageFragmentAltBindings fields.
         * The location helper is the same one used for the weather and product detail fragments.
         */
        private VillageMembersFragment injectVillageMembersFragment(VillageMembersFragment villageMembersFragment) {
            FragmentFieldInjector.setErrorHandler(villageMembersFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(villageMembersFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(villageMembersFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(villageMembersFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(villageMembersFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(villageMembersFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(villageMembersFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(villageMembersFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(villageMembersFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(villageMembersFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(villageMembersFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(villageMembersFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(villageMembersFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(villageMembersFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(villageMembersFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            VillageFragmentAltBindings.injectSessionManager(villageMembersFragment, this.component.createSessionManager());
            VillageFragmentAltBindings.injectLocationHelper(villageMembersFragment, this.component.getLocationHelper());
            return villageMembersFragment;
        }

        /**
         * ConfirmationBottomSheet receives only the three DialogFieldInjector fields. It gets no
         * error handler, analytics or preferences.
         */
        private ConfirmationBottomSheet injectConfirmationBottomSheet(ConfirmationBottomSheet confirmationBottomSheet) {
            DialogFieldInjector.setLogger(confirmationBottomSheet, this.component.getSessionManager());
            DialogFieldInjector.setConfig(confirmationBottomSheet, this.fragmentComponent.getConfig());
            DialogFieldInjector.setResources(confirmationBottomSheet, this.fragmentComponent.getResourceHelper());
            return confirmationBottomSheet;
        }

        /**
         * DocumentSubmitFragment gets the base block plus seven DocumentSubmitFieldInjector
         * fields.
         */
        private DocumentSubmitFragment injectDocumentSubmitFragment(DocumentSubmitFragment documentSubmitFragment) {
            FragmentFieldInjector.setErrorHandler(documentSubmitFragment, (ErrorHandler) this.component.cropRepositoryProvider.get());
            FragmentFieldInjector.setNavigator(documentSubmitFragment, this.component.createNotificationHelper());
            FragmentFieldInjector.setSession(documentSubmitFragment, this.component.getUtility());
            FragmentFieldInjector.setClock(documentSubmitFragment, this.component.createNotifier());
            FragmentFieldInjector.setNetworkMonitor(documentSubmitFragment, this.component.getRepository());
            FragmentFieldInjector.setLogger(documentSubmitFragment, this.component.getSessionManager());
            FragmentFieldInjector.setLocation(documentSubmitFragment, this.component.getRepositoryHelper());
            FragmentFieldInjector.setScheduler(documentSubmitFragment, (MixpanelUtils) this.component.sessionProvider.get());
            FragmentFieldInjector.setConfig(documentSubmitFragment, this.fragmentComponent.getConfig());
            FragmentFieldInjector.setResources(documentSubmitFragment, this.fragmentComponent.getResourceHelper());
            FragmentFieldInjector.setBus(documentSubmitFragment, this.fragmentComponent.getEventBus());
            FragmentFieldInjector.setAnalytics(documentSubmitFragment, (AnalyticsTracker) this.component.cacheProvider.get());
            FragmentFieldInjector.setPreferences(documentSubmitFragment, (AppPreferences) this.component.appPreferences.get());
            FragmentFieldInjector.setToken(documentSubmitFragment, this.fragmentComponent.getTokenHelper());
            FragmentFieldInjector.setCache(documentSubmitFragment, (GpsUtils) this.fragmentComponent.cacheProvider.get());
            DocumentSubmitFieldInjector.setSessionManager(documentSubmitFragment, this.component.createSessionManager());
            // A new ShareHelper is created per fragment. fileHelper() is called again on each
            // injection.
            DocumentSubmitFieldInjector.setShareHelper(documentSubmitFragment, new ShareHelper());
            DocumentSubmitFieldInjector.setUploadHelper(documentSubmitFragment, this.fragmentComponent.getUploadHelper());
            // The permission, callback and event-tracker values come from fragmentComponent, the
            // same as for the TorvoLin viewer sheet.
            DocumentSubmitFieldInjector.setPermissionHandler(documentSubmitFragment, this.fragmentComponent.getPermissionHandler());
            DocumentSubmitFieldInjector.setCallbackHandler(documentSubmitFragment, this.fragmentComponent.getCallbackHandler());
            DocumentSubmitFieldInjector.setEventTracker(documentSubmitFragment, this.fragmentComponent.getEventTracker());
            DocumentSubmitFieldInjector.setFileHelper(documentSubmitFragment, fileHelper());
            return documentSubmitFragment;
        }
    }
}
