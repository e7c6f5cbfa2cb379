package app.injection.fragment;

import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.community.views.CommunityCommentFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCommentFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityCropPostFragment;
import app.pellavio.com.farmer.features.community.views.CommunityCropPostFragmentInjector;
import app.pellavio.com.farmer.features.community.views.CommunityPostFieldInjector;
import app.pellavio.com.farmer.features.community.views.CommunityPostTypeFragment;
import app.pellavio.com.farmer.features.community.views.PostCommentImageFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment2;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment2Injector;
import app.pellavio.com.farmer.features.crop_insurance.views.GarroLioClaimDetailFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.GarroLioClaimDetailFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.PolicyListInGarroLioFragmentInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.PolicyTabFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarroLioCartFragment;
import app.pellavio.com.farmer.features.garrolio.views.GarroLioCartFragmentInjector;
import app.pellavio.com.farmer.features.garrolio.views.GarrolioFilterFragment;
import app.pellavio.com.farmer.features.passbook.views.GroupLeaderRolesFragment;
import app.pellavio.com.farmer.features.passbook.views.GroupLeaderRolesFragmentInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserProfileFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserProfileFragmentInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragmentInjector;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.SpeechInput;

/**
 * The three module fields are final and set once. Every nested component reaches app-wide bindings
 * through this outer instance.
 */
public final class FragmentComponent extends AppComponent {
    private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
    private final di.AppModule appModule;
    private final data.DataModule dataModule;

    private static final class ActivityRetainedComponentImpl extends ComponentEntryPoints {

        /**
         * The outer component is kept so that providers and builders made here can reach app-wide
         * bindings.
         */
        private final FragmentComponent appComponent;

        /**
         * Alias for this, handed to the providers and builders created below so they all refer to
         * the same retained component.
         */
        private final ActivityRetainedComponentImpl self = this;

        private dagger.internal.Provider provider;

        private ActivityRetainedComponentImpl(FragmentComponent appComponentArg) {
            this.appComponent = appComponentArg;
            // a() dereferences provider, so initialize() has to run before anything calls a().
            // Calling it from the constructor guarantees that order.
            initialize();
        }

        private void initialize() {
            // The provider is built once per retained component with id 0. a() reads through this
            // same object every time instead of creating a new SwitchingProvider.
            this.provider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
        }

        // Only id 0 is known: it supplies the activity-retained lifecycle.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {

            private final FragmentComponent appComponent;

            private final ActivityRetainedComponentImpl retainedComponent;

            /**
             * Selects the binding in get(); 0 is the only accepted value.
             */
            private final int switchId;

            SwitchingProvider(FragmentComponent appComponentArg, ActivityRetainedComponentImpl retainedComponentArg,
                    int switchIdArg) {
                this.appComponent = appComponentArg;
                this.retainedComponent = retainedComponentArg;
                this.switchId = switchIdArg;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each SwitchingProvider answers for one binding chosen by switchId. An id with no
                // branch throws AssertionError carrying that id. A new binding therefore needs
                // both a new id where the provider is created and a matching branch here.
                if (switchId != 0) {
                    throw new AssertionError(switchId);
                }
                // The cast is unchecked, so T is not verified at this point. A caller expecting a
                // different type fails only where the value is used, as in the cast inside a().
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle a() {
            // This reads the value of switch id 0. a() and the provider built in initialize() must
            // stay on the same id, or the cast here fails.
            return (dagger.hilt.android.ActivityRetainedLifecycle) provider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
            // Each call returns a new builder tied to this retained component and the app
            // component. Nothing is cached between calls.
            return new ActivityComponentBuilder(appComponent, self);
        }
    }

    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final FragmentComponent appComponent;

        private final ActivityRetainedComponentImpl retainedComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * The fragment stays mutable until build(). Each a(...) overwrites it, and build() uses
         * whatever was stored last.
         */
        private Fragment fragment;

        @Override
        public ViewEntryPoints build() {
            // If a(...) was never called, fragment is still null when it is passed here together
            // with Fragment.class.
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() creates a separate FragmentComponentImpl. The app, retained and
            // activity components pass through unchanged, so only the fragment differs between
            // builds from one builder.
            return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment1) {
            // Returns this so a(...) and build() can be chained on one builder.
            fragment = dagger.internal.Preconditions.checkNotNull(fragment1);
            return this;
        }

        /**
         * The three parent components are fixed at construction; only the fragment is supplied
         * afterwards.
         */
        private FragmentComponentBuilder(FragmentComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Members injection for the fragments of this component.
    private static final class FragmentComponentImpl extends ViewEntryPoints {
        private final FragmentComponent component;

        /**
         * Despite its name, this field holds the ActivityComponentImpl given to the builder. Every
         * fragmentComponent.provide... call below resolves against that activity-level component,
         * not against anything scoped to the single fragment.
         */
        private final ActivityComponentImpl fragmentComponent;

        /**
         * Provider for the cart tracker, held per FragmentComponentImpl. Only
         * injectGarroLioCartFragment reads it.
         */
        private dagger.internal.Provider<app.garrolio.navigation.GarrolioCartTracker> bindingCache;

        private GarroLioCartFragment injectGarroLioCartFragment(GarroLioCartFragment instance) {
            // Every inject method opens with the same fifteen FragmentFieldInjector calls in the
            // same order, then adds the fields of its own class. A fragment added here needs the
            // whole shared block; any line left out means that setter is never called for it. The
            // ErrorHandler cast is the only check on what cropRepositoryProvider yields, and a
            // mismatch fails here rather than at first use.
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            // Setter names do not match what they receive. setNavigator gets
            // createNotificationHelper(), setClock gets createNotifier() and setLogger gets
            // getSessionManager(). setBus gets provideFileManager() and setAnalytics gets the
            // AppRemoteConfig. Keep each source paired with its setter exactly as written, and go
            // by the source, not the setter name.
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            // The config, resources, bus, token and cache values come from the activity component.
            // The other shared setters take theirs from the outer component, so moving a line
            // between the two changes which scope supplies the value.
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            // Preferences come from the outer component's appPreferences provider, not from the
            // activity component. The cast checks the type at injection time.
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            // Two fields are named cacheProvider. This one belongs to the activity component and
            // is cast to cache.FragmentCache. The component.cacheProvider on the analytics line is
            // cast to AppRemoteConfig. Only the casts tell them apart, so a swap shows up as a
            // ClassCastException when the fragment is injected.
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            GarroLioCartFragmentInjector.injectSyncManager(instance, component.createSyncManager());
            GarroLioCartFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            // A new adapter and a new price calculator are created for every injection, so no two
            // cart fragments ever share them.
            GarroLioCartFragmentInjector.injectCartAdapter(instance, new app.garrolio.adapters.GarroLioCartAdapter());
            GarroLioCartFragmentInjector.injectPriceCalculator(instance, new app.cart.CartPriceCalculator());
            GarroLioCartFragmentInjector.injectAddToCartUtils(instance, createAddToCartUtils());
            // The tracker is the only cart field fetched through bindingCache. Whether cart
            // fragments share one tracker is decided by that provider, not by this method.
            GarroLioCartFragmentInjector.injectCartTracker(instance, bindingCache.get());
            return instance;
        }

        /**
         * The filter, post-type and policy-tab fragments receive only the shared block and add no
         * fields of their own.
         */
        private GarrolioFilterFragment injectGarrolioFilterFragment(GarrolioFilterFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            return instance;
        }

        /**
         * The profile, comment and create-post fragments share the time, reaction and repository
         * helpers from the activity component. The data store is cast from the outer
         * dataStoreProvider, and createCameraLauncher() is called again for each injection.
         */
        private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            // The time helper comes from the activity component, while the session manager on the
            // next line comes from the outer component.
            UserProfileFragmentInjector.injectTimeHelper(instance, fragmentComponent.provideTimeHelper());
            UserProfileFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            UserProfileFragmentInjector.injectReactionHelper(instance, fragmentComponent.provideReactionHelper());
            UserProfileFragmentInjector.injectBdRepository(instance, fragmentComponent.provideBdRepository());
            UserProfileFragmentInjector.injectDataStore(instance, (datastore.LocalDataStore) component.dataStoreProvider.get());
            UserProfileFragmentInjector.injectCameraLauncher(instance, createCameraLauncher());
            return instance;
        }

        /**
         * The settings fragment takes createSyncManager() like the cart fragment does, and
         * createMapper() and createPreferenceHelper() like the community fragments. All three come
         * from the outer component.
         */
        private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            UserSettingsFragmentInjector.injectSyncManager(instance, component.createSyncManager());
            UserSettingsFragmentInjector.injectMapper(instance, component.createMapper());
            UserSettingsFragmentInjector.injectPreferenceHelper(instance, component.createPreferenceHelper());
            return instance;
        }

        private CommunityPostTypeFragment injectCommunityPostTypeFragment(CommunityPostTypeFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            return instance;
        }

        /**
         * The crop post fragment is the only one here given communityLikeDao(), which is taken
         * from the outer component.
         */
        private CommunityCropPostFragment injectCommunityCropPostFragment(CommunityCropPostFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            CommunityCropPostFragmentInjector.injectMapper(instance, component.createMapper());
            CommunityCropPostFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            CommunityCropPostFragmentInjector.injectAudioMediaPlayer(instance, createAudioMediaPlayer());
            CommunityCropPostFragmentInjector.injectLikeDao(instance, component.communityLikeDao());
            return instance;
        }

        private CommunityCommentFragment injectCommunityCommentFragment(CommunityCommentFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            CommunityCommentFragmentInjector.injectTimeHelper(instance, fragmentComponent.provideTimeHelper());
            CommunityCommentFragmentInjector.injectPreferenceHelper(instance, component.createPreferenceHelper());
            CommunityCommentFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            CommunityCommentFragmentInjector.injectAudioMediaPlayer(instance, createAudioMediaPlayer());
            CommunityCommentFragmentInjector.injectBdRepository(instance, fragmentComponent.provideBdRepository());
            CommunityCommentFragmentInjector.injectReactionHelper(instance, fragmentComponent.provideReactionHelper());
            CommunityCommentFragmentInjector.injectDataStore(instance, (datastore.LocalDataStore) component.dataStoreProvider.get());
            CommunityCommentFragmentInjector.injectCameraLauncher(instance, createCameraLauncher());
            return instance;
        }

        private GroupLeaderRolesFragment injectGroupLeaderRolesFragment(GroupLeaderRolesFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            // createPassbookHelper() is a method of this class, as are createAddToCartUtils(),
            // createAudioMediaPlayer(), createCameraLauncher() and createDownloadHelper(). Other
            // create... calls go through component, the outer instance.
            GroupLeaderRolesFragmentInjector.injectPassbookHelper(instance, createPassbookHelper());
            return instance;
        }

        private GarroLioClaimDetailFragment injectGarroLioClaimDetailFragment(GarroLioClaimDetailFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            // The claim detail fragment and SelbeNiaDetailFragment2 receive the same two
            // extras: the user session from the activity component and a helper from
            // createDownloadHelper().
            GarroLioClaimDetailFragmentInjector.injectUserSession(instance, fragmentComponent.provideUserSession());
            GarroLioClaimDetailFragmentInjector.injectDownloadHelper(instance, createDownloadHelper());
            return instance;
        }

        private PolicyListInGarroLioFragment injectPolicyListInGarroLioFragment(PolicyListInGarroLioFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            PolicyListInGarroLioFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            // The policy list adapter is created with new per injection and is never shared
            // between fragments.
            PolicyListInGarroLioFragmentInjector.injectPolicyListAdapter(instance, new app.selbenia.adapter.PolicyListAdapter());
            return instance;
        }

        private PolicyTabFragment injectPolicyTabFragment(PolicyTabFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            return instance;
        }

        private SelbeNiaDetailFragment2 injectSelbeNiaDetailFragment2(SelbeNiaDetailFragment2 instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            SelbeNiaDetailFragment2Injector.injectUserSession(instance, fragmentComponent.provideUserSession());
            SelbeNiaDetailFragment2Injector.injectDownloadHelper(instance, createDownloadHelper());
            return instance;
        }

        private CommunityCreatePostFragment injectCommunityCreatePostFragment(CommunityCreatePostFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            CommunityCreatePostFragmentInjector.injectDataStore(instance, (datastore.LocalDataStore) component.dataStoreProvider.get());
            CommunityCreatePostFragmentInjector.injectTimeHelper(instance, fragmentComponent.provideTimeHelper());
            CommunityCreatePostFragmentInjector.injectSessionManager(instance, component.createSessionManager());
            CommunityCreatePostFragmentInjector.injectAudioMediaPlayer(instance, createAudioMediaPlayer());
            CommunityCreatePostFragmentInjector.injectBdRepository(instance, fragmentComponent.provideBdRepository());
            CommunityCreatePostFragmentInjector.injectReactionHelper(instance, fragmentComponent.provideReactionHelper());
            CommunityCreatePostFragmentInjector.injectCameraLauncher(instance, createCameraLauncher());
            // SpeechInput is created with new on each injection, so every create-post fragment
            // owns its own instance.
            CommunityCreatePostFragmentInjector.injectSpeechInput(instance, new SpeechInput());
            return instance;
        }

        private PostCommentImageFragment injectPostCommentImageFragment(PostCommentImageFragment instance) {
            app.galnetec.FragmentFieldInjector.setErrorHandler(instance, (app.pellavio.com.farmer.utilities.ErrorHandler) component.cropRepositoryProvider.get());
            app.galnetec.FragmentFieldInjector.setNavigator(instance, component.createNotificationHelper());
            app.galnetec.FragmentFieldInjector.setSession(instance, component.getUtility());
            app.galnetec.FragmentFieldInjector.setClock(instance, component.createNotifier());
            app.galnetec.FragmentFieldInjector.setNetworkMonitor(instance, component.getRepository());
            app.galnetec.FragmentFieldInjector.setLogger(instance, component.getSessionManager());
            app.galnetec.FragmentFieldInjector.setLocation(instance, component.getRepositoryHelper());
            app.galnetec.FragmentFieldInjector.setScheduler(instance, (analytics.Scheduler) component.sessionProvider.get());
            app.galnetec.FragmentFieldInjector.setConfig(instance, fragmentComponent.provideConfig());
            app.galnetec.FragmentFieldInjector.setResources(instance, fragmentComponent.provideResources());
            app.galnetec.FragmentFieldInjector.setBus(instance, fragmentComponent.provideFileManager());
            app.galnetec.FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) component.cacheProvider.get());
            app.galnetec.FragmentFieldInjector.setPreferences(instance, (app.pellavio.com.farmer.utilities.AppPreferences) component.appPreferences.get());
            app.galnetec.FragmentFieldInjector.setToken(instance, fragmentComponent.provideToken());
            app.galnetec.FragmentFieldInjector.setCache(instance, (cache.FragmentCache) fragmentComponent.cacheProvider.get());
            // This fragment's own fields go through CommunityPostFieldInjector rather than an
            // injector named after the class. It receives the time, session, repository and
            // reaction helpers that the comment and create-post fragments also get.
            CommunityPostFieldInjector.injectTimeHelper(instance, fragmentComponent.provideTimeHelper());
            CommunityPostFieldInjector.injectSessionManager(instance, component.createSessionManager());
            CommunityPostFieldInjector.injectBdRepository(instance, fragmentComponent.provideBdRepository());
            CommunityPostFieldInjector.injectReactionHelper(instance, fragmentComponent.provideReactionHelper());
            return instance;
        }
    }
}
