package app.injection.fragment;

import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment;
import app.pellavio.com.farmer.features.community.views.CommunityLikesFragment;
import app.pellavio.com.farmer.features.community.views.CommunityViewFieldInjector;
import app.pellavio.com.farmer.features.community.views.LikeViewInjector;
import app.pellavio.com.farmer.features.community.views.PostDetailsFragment;
import app.pellavio.com.farmer.features.community.views.PostMembersInjector;
import app.pellavio.com.farmer.features.community.views.VideoPagerFragment;
import app.pellavio.com.farmer.features.community.views.VideoPlayFragment;
import app.pellavio.com.farmer.features.community.views.VideoPostFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.GarroLioInsuranceDetailFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.InsuranceDetailFieldInjector;
import app.pellavio.com.farmer.features.crop_profile.views.UserGrowingCropTabsFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFragmentFieldInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFieldInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioSearchFragment;
import app.pellavio.com.farmer.features.passbook.views.ProductBottomSheetFieldInjector;
import app.pellavio.com.farmer.features.passbook.views.ProductBottomSheetFragment;
import app.pellavio.com.farmer.features.prakshep.views.FarmEnrolledFragment;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFormInjections;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepFragmentFieldInjector;
import app.pellavio.com.farmer.features.prakshep.views.PrakshepHomeFragment;

import app.galnetec.HiltActivitySetters;
import app.galnetec.KycFieldSetters;
import app.galnetec.MapLocationSelectFragment;
import component.DaggerActivityComponent;
import storage.FragmentModule;
import viewmodel.ViewModelModule;

// One part of a long generated component class; the other parts hold its remaining members,
// among them the fields and methods of this class and of ViewEntryPointsImpl used below.
// Declared in other parts and used here:
//   public app.pellavio.com.farmer.utilities.AnalyticsTracker getSessionManager()
//   private static final class ActivityComponentImpl extends ActivityEntryPoints
//   private static final class ActivityComponentBuilder implements sv.a_2
//   private app.cart.AddToCartUtils addToCartUtils()
//   private app.pellavio.com.farmer.utilities.AudioMediaPlayer audioMediaPlayer()
//   private app.pellavio.com.farmer.utilities.DownloadHelper downloadHelper()
//   private app.pellavio.com.farmer.utilities.CameraLauncher cameraLauncher()
public final class FragmentComponent extends ProviderEntryPoints {
    private final dagger.hilt.android.internal.modules.ApplicationContextModule singletonComponent;

    private final DaggerActivityComponent activityComponent;

    private final FragmentModule storageModule;

    private final ViewModelModule viewModelFactory;

    /**
     * Holds the retained-scope binding and hands out activity builders. Every builder from b() is
     * tied to this instance and to the same singletonComponent.
     */
    private static final class RetainedComponentImpl extends RetainedEntryPoints {
        private dagger.internal.Provider retainedLifecycleProvider;

        /**
         * A final alias of this, passed wherever the retained component itself is needed,
         * including during construction.
         */
        private final RetainedComponentImpl self = this;

        /**
         * Typed as the enclosing FragmentComponent. It is passed on unchanged to the
         * SwitchingProvider and to each ActivityComponentBuilder.
         */
        private final FragmentComponent singletonComponent;

        private RetainedComponentImpl(FragmentComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
            // initialize() must stay after the assignment above, because it hands
            // singletonComponent to the SwitchingProvider, which would otherwise keep null. The
            // field self is already set at this point, since field initializers run before the
            // constructor body.
            initialize();
        }

        private void initialize() {
            // Built with id 0, the only id the provider's get() accepts. The provider is assigned
            // once here, and a() reads it on every call.
            retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, self, 0));
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle a() {
            // A value of the wrong type from the SwitchingProvider shows up here as a
            // ClassCastException, on every call to a().
            return (dagger.hilt.android.ActivityRetainedLifecycle) retainedLifecycleProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
            // Makes a new builder on every call. Builders are not cached, but all of them point at
            // this retained component.
            return new ActivityComponentBuilder(singletonComponent, self);
        }

        /**
         * A provider keyed by an id that is fixed in the constructor. get() serves only id 0.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final FragmentComponent singletonComponent;

            private final RetainedComponentImpl retainedComponent;

            private final int id;

            SwitchingProvider(FragmentComponent singletonComponent,
                              RetainedComponentImpl retainedComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.id = id;
            }

            // This scope provides a single binding, with id 0.
            @Override
            public T get() {
                // Any id other than 0 means a SwitchingProvider was built with a number this scope
                // does not serve. AssertionError is an Error, so a catch of Exception around get()
                // does not stop it, and its message carries the bad id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The cast to T is unchecked and erased, so no type is checked here. A value of
                // the wrong type fails only where a caller casts it, as a() does with ov.a_2.
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * a() must run before build(), since fragment stays null until then. The builder can be
     * reused: a later a() replaces the fragment, and every build() makes a new
     * ViewEntryPointsImpl.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final FragmentComponent singletonComponent;

        private final RetainedComponentImpl retainedComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        private FragmentComponentBuilder(FragmentComponent singletonComponent,
                                         RetainedComponentImpl retainedComponent,
                                         ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            // Returning this lets a() and build() be chained. Calling a() twice keeps only the
            // second fragment.
            return this;
        }

        @Override
        public ViewEntryPoints build() {
            // The fragment checked and passed on is the one from the last a() call. If a() never
            // ran, null reaches wv.d_2.a here.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each call yields a separate ViewEntryPointsImpl, and separate calls never share its
            // per-instance state.
            return new ViewEntryPointsImpl(singletonComponent, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Field injection for the fragments this component supports. Each method fills the instance it
     * is given and returns that same object. appComponent is the enclosing FragmentComponent and
     * viewComponent the ActivityComponentImpl this object was built with.
     */
    private static final class ViewEntryPointsImpl extends ViewEntryPoints {
        private final FragmentComponent appComponent;

        private final ActivityComponentImpl viewComponent;

        /**
         * firstProvider and bindingCache feed both garrolio injectors. Each must be assigned
         * before either injector runs, or its get() call throws NullPointerException. Two
         * fragments share a navigator or cart tracker only when the provider returns the same
         * object.
         */
        private dagger.internal.Provider<app.garrolio.navigation.GarrolioNavigator> firstProvider;

        private dagger.internal.Provider<app.garrolio.navigation.GarrolioCartTracker> bindingCache;

        /**
         * Every injector here except the bottom sheet one starts with the same fifteen
         * FragmentFieldInjector calls, in the same order and from the same sources. A change to
         * one of those bindings has to be repeated in each copy. Every getter and get() is called
         * again for each fragment, and the source decides whether fragments share the result. The
         * three PrakshepFragmentFieldInjector setters come after the shared block.
         */
        private PrakshepFragment injectPrakshepScreen(
                PrakshepFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            // setLogger receives the AnalyticsTracker that getSessionManager returns. The same
            // source feeds setLogger in every injector here, the bottom sheet's
            // HiltActivitySetters included.
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            // Analytics and cache both come from fields named cacheProvider, but on different
            // objects. setAnalytics reads appComponent's and setCache below reads viewComponent's.
            // Changing the qualifier changes which instance the fragment receives.
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            PrakshepFragmentFieldInjector.setLocationHelper(instance, viewComponent.getLocationHelper());
            PrakshepFragmentFieldInjector.setPrimaryStore(instance, viewComponent.provideBdRepository());
            PrakshepFragmentFieldInjector.setDataSource(instance, appComponent.createSessionManager());
            return instance;
        }

        /**
         * Only the shared block; the crop tabs screen gets no extra setters. A new injected field
         * on that fragment needs its setter added here.
         */
        private UserGrowingCropTabsFragment injectCropProfileView(
                UserGrowingCropTabsFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            return instance;
        }

        /**
         * The shared block, then six community setters. The like DAO, mapper, preference helper,
         * session manager and farmer service come from appComponent, and the audio player from
         * this object.
         */
        private CommunityHomeFragment injectCommunityView(CommunityHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            CommunityViewFieldInjector.setMapper(instance, appComponent.createMapper());
            CommunityViewFieldInjector.setPreferenceHelper(instance, appComponent.createPreferenceHelper());
            CommunityViewFieldInjector.setSessionManager(instance, appComponent.createSessionManager());
            CommunityViewFieldInjector.setFarmerService(instance, appComponent.getFarmerService());
            CommunityViewFieldInjector.setLikeDao(instance, appComponent.communityLikeDao());
            // audioMediaPlayer() is called without a qualifier from a static nested class, so it
            // belongs to this ViewEntryPointsImpl, not to appComponent. The same holds for
            // downloadHelper(), addToCartUtils() and cameraLauncher() below.
            CommunityViewFieldInjector.setAudioMediaPlayer(instance, audioMediaPlayer());
            return instance;
        }

        /**
         * The shared block, then the insurance primary dependency from viewComponent and a
         * download helper from this object.
         */
        private GarroLioInsuranceDetailFragment injectSelbeNiaView(
                GarroLioInsuranceDetailFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            InsuranceDetailFieldInjector.setPrimaryDependency(instance, viewComponent.getPrimaryDependency());
            InsuranceDetailFieldInjector.setDownloadHelper(instance, downloadHelper());
            return instance;
        }

        /**
         * Only the shared block; no setters specific to FarmEnrolledFragment follow.
         */
        private FarmEnrolledFragment injectPrakshepAlertView(FarmEnrolledFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            return instance;
        }

        /**
         * Only the shared block; VideoPagerFragment gets no extra setters.
         */
        private VideoPagerFragment injectAdvisoryView(VideoPagerFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            return instance;
        }

        /**
         * Only the shared block; CommunityLikesFragment gets no extra setters.
         */
        private CommunityLikesFragment injectCommunityAlertView(
                CommunityLikesFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            return instance;
        }

        /**
         * The shared block, then the garrolio setters. The session manager comes from
         * appComponent and the cart utilities from this object. Four objects are made in place,
         * and the navigator and cart tracker come from the two providers.
         */
        private GarrolioSearchFragment injectGarrolioView(
                GarrolioSearchFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            GarrolioFragmentFieldInjector.setSessionManager(instance, appComponent.createSessionManager());
            GarrolioFragmentFieldInjector.setAddToCartUtils(instance, addToCartUtils());
            // The product mapper, speech input and both adapters are created anew on every
            // injection, so no two fragments share them.
            GarrolioFragmentFieldInjector.setProductMapper(instance,
                    new app.cart.ProductMapper());
            GarrolioFragmentFieldInjector.setSpeechInput(instance,
                    new app.pellavio.com.farmer.utilities.SpeechInput());
            GarrolioFragmentFieldInjector.setHomeAdapter(instance,
                    new app.garrolio.adapters.GarroLioHomeAdapter());
            GarrolioFragmentFieldInjector.setNavigator(instance, firstProvider.get());
            GarrolioFragmentFieldInjector.setCartTracker(instance, bindingCache.get());
            GarrolioFragmentFieldInjector.setProductAdapter(instance,
                    new app.garrolio.adapters.GarroLioProductAdapter());
            return instance;
        }

        /**
         * The shared block, then four form setters. The location helper comes from the same
         * viewComponent source as PrakshepFragment's. The camera launcher comes from this object.
         */
        private PrakshepHomeFragment injectPrakshepFormView(PrakshepHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            PrakshepFormInjections.setHeadersInterceptor(instance, appComponent.createHeadersInterceptor());
            PrakshepFormInjections.setSyncManager(instance, appComponent.createSyncManager());
            PrakshepFormInjections.setLocationHelper(instance, viewComponent.getLocationHelper());
            PrakshepFormInjections.setCameraLauncher(instance, cameraLauncher());
            return instance;
        }

        /**
         * The shared block, then the post setters. The event bus is the only one taken from
         * viewComponent; preference helper, like DAO and session manager come from appComponent.
         */
        private VideoPlayFragment injectPostView(VideoPlayFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            PostMembersInjector.setPreferenceHelper(instance, appComponent.createPreferenceHelper());
            PostMembersInjector.setLikeDao(instance, appComponent.communityLikeDao());
            PostMembersInjector.setEventBus(instance, viewComponent.getEventBus());
            PostMembersInjector.setSessionManager(instance, appComponent.createSessionManager());
            return instance;
        }

        /**
         * Only the shared block; PostDetailsFragment gets no extra setters.
         */
        private PostDetailsFragment injectCommunityDetailView(
                PostDetailsFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            return instance;
        }

        /**
         * The shared block, then the garrolio home setters. It uses the same farmer service and
         * sync manager sources as other screens, and the database helper from viewComponent.
         */
        private GarrolioHomeFragment injectGarrolioDetailView(
                GarrolioHomeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            GarrolioHomeFieldInjector.setFarmerService(instance, appComponent.getFarmerService());
            // As in the search fragment, the home adapter, product mapper and results adapter are
            // new per fragment. Only the navigator and cart tracker come from the shared
            // providers.
            GarrolioHomeFieldInjector.setHomeAdapter(instance,
                    new app.garrolio.adapters.GarroLioHomeAdapter());
            GarrolioHomeFieldInjector.setProductMapper(instance,
                    new app.cart.ProductMapper());
            GarrolioHomeFieldInjector.setNavigator(instance, firstProvider.get());
            GarrolioHomeFieldInjector.setCartTracker(instance, bindingCache.get());
            GarrolioHomeFieldInjector.setDatabaseHelper(instance, viewComponent.provideDatabaseHelper());
            GarrolioHomeFieldInjector.setSyncManager(instance, appComponent.createSyncManager());
            GarrolioHomeFieldInjector.setResultsAdapter(instance,
                    new app.garrolio.adapters.ResultsAdapter());
            return instance;
        }

        /**
         * The bottom sheet skips the shared FragmentFieldInjector block. Only logger and scheduler
         * go through HiltActivitySetters, from the same sources the other fragments use. Its error
         * handler arrives through ProductBottomSheetFieldInjector, still from
         * cropRepositoryProvider.
         */
        private ProductBottomSheetFragment injectPassbookView(
                ProductBottomSheetFragment instance) {
            HiltActivitySetters.setLogger(instance,
                    appComponent.getSessionManager());
            HiltActivitySetters.setScheduler(instance, appComponent.sessionProvider.get());
            ProductBottomSheetFieldInjector.setPrimaryDependency(instance, viewComponent.getPrimaryDependency());
            ProductBottomSheetFieldInjector.setErrorHandler(instance, appComponent.cropRepositoryProvider.get());
            return instance;
        }

        /**
         * The shared block, then the like-view setters. They use the same mapper, session manager,
         * audio player and like DAO sources as CommunityHomeFragment, but set no preference helper
         * or farmer service.
         */
        private VideoPostFragment injectCommunityPostView(VideoPostFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            LikeViewInjector.setMapper(instance, appComponent.createMapper());
            LikeViewInjector.setSessionManager(instance, appComponent.createSessionManager());
            LikeViewInjector.setAudioMediaPlayer(instance, audioMediaPlayer());
            LikeViewInjector.setLikeDao(instance, appComponent.communityLikeDao());
            return instance;
        }

        /**
         * The shared block, then one data store from appComponent.dataStoreProvider, read once per
         * injection.
         */
        private MapLocationSelectFragment injectWebView(MapLocationSelectFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance,
                    appComponent.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, appComponent.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, appComponent.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, appComponent.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, appComponent.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, appComponent.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, appComponent.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, appComponent.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, viewComponent.createConfigHelper());
            app.galnetec.FragmentFieldInjector.setResources(instance, viewComponent.getIntentUtils());
            app.galnetec.FragmentFieldInjector.setBus(instance, viewComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, appComponent.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, appComponent.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, viewComponent.createTokenHelper());
            app.galnetec.FragmentFieldInjector.setCache(instance, viewComponent.cacheProvider.get());
            KycFieldSetters.setDataStore(instance,
                    appComponent.dataStoreProvider.get());
            return instance;
        }
    }
}
