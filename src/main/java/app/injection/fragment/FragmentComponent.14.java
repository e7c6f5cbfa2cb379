package app.injection.fragment;

import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.community.views.CurrentCommunityPostDetailsFragment;
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinSheetFieldInjector;
import app.pellavio.com.farmer.features.digi_locker.views.SampleBottomSheetFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusInjector;
import app.pellavio.com.farmer.features.passbook.views.RepaymentBreakupBottomSheet;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.SpeechInput;
import app.pellavio.com.farmer.utilities.TtsUtils;

// Application-wide dependency graph; its nested components build and inject the fragments.
public final class FragmentComponent extends ProviderEntryPoints {
    /**
     * Read by the fragment injectors to obtain the Context given to BlogPostFragment and
     * CurrentCommunityPostDetailsFragment. Being final, the same module object serves every
     * fragment component built from this graph.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    private final core.CoreModule coreModule;
    private final data.DataModule dataModule;

    /**
     * Holds the retained-lifecycle provider and hands out activity builders bound to itself and to
     * the root component it was created with.
     */
    private static final class ActivityRetainedComponentImpl extends RetainedEntryPoints {
        private dagger.internal.Provider lifecycleProvider;
        /**
         * Self-reference handed to SwitchingProvider and ActivityComponentBuilder so they bind to
         * this exact instance. Field initializers run before the constructor body, so it is
         * already set when initialize() runs.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;
        private final FragmentComponent component;

        private ActivityRetainedComponentImpl(FragmentComponent component) {
            this.component = component;
            // Must follow the assignment of component: the provider created in initialize()
            // captures component, and swapping the two lines would capture null.
            initialize();
        }

        private void initialize() {
            // Id 0 is the only id SwitchingProvider.get() accepts; any other value would make
            // every read of this provider throw AssertionError.
            lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(component, activityRetainedComponent, 0));
        }

        /**
         * Reads through lifecycleProvider on every call and casts the result. Because
         * SwitchingProvider's cast to T is erased, a binding of the wrong type fails here with
         * ClassCastException rather than inside the provider.
         */
        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle a() {
            return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Each call returns a new builder, so callers never share an activity component. All of
         * them share this retained component and the root component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
            return new ActivityComponentBuilder(component, activityRetainedComponent);
        }

        // Supplies the retained lifecycle; 0 is the only known id.
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final FragmentComponent component;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            /**
             * Fixed at construction. It selects which binding get() returns.
             */
            private final int id;

            SwitchingProvider(FragmentComponent component, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // An unknown id fails loudly with the id as the error value instead of returning
                // null. A new binding needs both a branch here and a matching id where the
                // provider is constructed.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Unchecked cast: T is erased, so nothing is checked here. A type mismatch
                // surfaces at the caller's own cast, as in a().
                return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Collects the fragment through a(), then build() creates a fragment-level component sharing
     * the root, retained and activity components this builder was created with.
     */
    private static final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Stays null until a() is called; build() passes whatever is stored at that moment, so a()
         * must come first.
         */
        private Fragment fragment;
        private final FragmentComponent component;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        @Override
        public FragmentEntryPoints build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Every build() makes a new FragmentComponentImpl. Calling it twice yields two
            // components bound to the same fragment.
            return new FragmentComponentImpl(component, activityRetainedComponent, activityComponent, fragment);
        }

        private FragmentBuilder(FragmentComponent component, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder a(Fragment fragment) {
            // Returns this so setting the fragment and calling build() can be chained. A second
            // call replaces the stored fragment.
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Each inject method fills one fragment type's fields and returns the same instance it was
     * given, fully populated. Values read from component come from the root graph, those from
     * activityComponent from the activity this component was built for. Objects made with new here
     * are fresh for every injected instance.
     */
    private static final class FragmentComponentImpl extends FragmentEntryPoints {
        private final FragmentComponent component;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * Bottom sheets get only app preferences and the Firebase helper from their base injector,
         * not the fifteen fields fragments receive. The repayment adapter comes from the activity
         * component, so it belongs to the hosting activity.
         */
        private RepaymentBreakupBottomSheet injectRepaymentBreakupBottomSheet(RepaymentBreakupBottomSheet instance) {
            base.BaseBottomSheetInjector.injectAppPreferences(instance, component.appPreferences());
            // Provider reads are cast because get() does not statically return FirebaseUtils. A
            // wrong binding therefore fails on this line with ClassCastException.
            base.BaseBottomSheetInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            PassbookStatusInjector.injectRepaymentAdapter(instance, activityComponent.repaymentAdapter());
            return instance;
        }

        /**
         * Sets the fifteen fields every BaseFragment subclass takes, then the address-specific
         * ones. The same base block is repeated in each fragment method below, so a new base field
         * has to be added to every one of them.
         */
        private app.pellavio.com.farmer.features.address.views.AddressFragment injectAddressFragment(app.pellavio.com.farmer.features.address.views.AddressFragment instance) {
            // Connectivity, Firebase, remote config and permission helpers are read from providers
            // at injection time. The other root values come through accessor methods.
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            // Dialog, toast, progress, snackbar and location helpers come from the activity
            // component, so they are tied to the activity hosting this fragment.
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            app.pellavio.com.farmer.features.address.views.AddressFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTracker());
            // A new AddressUtils per injection, never shared with another fragment.
            app.pellavio.com.farmer.features.address.views.AddressFragmentInjector.injectAddressUtils(instance, new app.pellavio.com.farmer.utilities.AddressUtils());
            return instance;
        }

        /**
         * Same bottom-sheet base pair as RepaymentBreakupBottomSheet, plus a language manager set
         * through its own injector.
         */
        private app.pellavio.com.farmer.features.belrotra.views.BelrotraBottomSheet injectBelrotraBottomSheet(app.pellavio.com.farmer.features.belrotra.views.BelrotraBottomSheet instance) {
            base.BaseBottomSheetInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseBottomSheetInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            app.pellavio.com.farmer.features.belrotra.views.BelrotraBottomSheetInjector.injectLanguageManager(instance, component.languageManager());
            return instance;
        }

        /**
         * Only the fifteen base fragment fields. The same applies to CommunityFragment,
         * DaltenorFragment, MelvaLioFragment, NewsFragment and DeliveryAddressFragment.
         */
        private app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment injectPrakshepFragment(app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }

        /**
         * Uses the dialog base injector rather than the bottom-sheet one, so it gets dialog and
         * toast helpers but no Firebase helper. Its image picker is set through
         * TorvoLinSheetFieldInjector and comes from the hosting activity.
         */
        private SampleBottomSheetFragment injectSampleBottomSheetFragment(SampleBottomSheetFragment instance) {
            base.BaseDialogInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseDialogInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseDialogInjector.injectToastHelper(instance, activityComponent.toastHelper());
            TorvoLinSheetFieldInjector.injectImagePicker(instance, activityComponent.imagePicker());
            return instance;
        }

        /**
         * Base fields first, then the blog-specific ones.
         */
        private app.pellavio.com.farmer.features.blog_post.views.BlogPostFragment injectBlogPostFragment(app.pellavio.com.farmer.features.blog_post.views.BlogPostFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector.injectShareHelper(instance, component.shareHelper());
            app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTracker());
            app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector.injectContentRepository(instance, component.contentRepository());
            // TtsUtils is created here, so each blog post fragment owns its own instance.
            app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector.injectTtsUtils(instance, new TtsUtils());
            // The Context comes from the root's applicationContextModule, not from this fragment
            // or its activity.
            app.pellavio.com.farmer.features.blog_post.views.BlogPostFragmentInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            return instance;
        }

        /**
         * Fields come in three layers: the BaseFragment block, the TrackedFragment analytics
         * tracker, then the post-details set.
         */
        private CurrentCommunityPostDetailsFragment injectCurrentCommunityPostDetailsFragment(CurrentCommunityPostDetailsFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            base.TrackedFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTracker());
            // The database is read from a root-level provider at each injection.
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectAppDatabase(instance, (database.AppDatabase) component.appDatabaseProvider.get());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectMediaUploader(instance, component.mediaUploader());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectShareHelper(instance, component.shareHelper());
            // Camera helper, video player, comment adapter and image picker come from the activity
            // component. The remaining post-details values come from the root.
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectCameraHelper(instance, activityComponent.cameraHelper());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectDeviceInfoProvider(instance, component.deviceInfoProvider());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectVideoPlayer(instance, activityComponent.videoPlayer());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectDeepLinkHandler(instance, component.deepLinkHandler());
            // A fresh TtsUtils for this fragment, separate from the one any BlogPostFragment gets.
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectTtsUtils(instance, new TtsUtils());
            // getAudioMediaPlayer() and getCameraLauncher() run once per injection, so each
            // fragment instance receives the result of its own call.
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectAudioMediaPlayer(instance, getAudioMediaPlayer());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectCommentAdapter(instance, activityComponent.commentAdapter());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectFeedCache(instance, component.feedCache());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectImagePicker(instance, activityComponent.imagePicker());
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectContext(instance, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            app.pellavio.com.farmer.features.community.views.CommunityPostDetailsInjector.injectCameraLauncher(instance, getCameraLauncher());
            return instance;
        }

        /**
         * CropAdapter and PolicyMapper are built here with no arguments, fresh for every injected
         * fragment.
         */
        private app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment injectSelbeNiaFragment(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTracker());
            app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragmentInjector.injectCropAdapter(instance, new adapters.CropAdapter());
            app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragmentInjector.injectPolicyMapper(instance, new mappers.PolicyMapper());
            return instance;
        }

        /**
         * Base fields plus the hosting activity's image picker.
         */
        private advisory.AdvisoryFragment injectAdvisoryFragment(advisory.AdvisoryFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            advisory.AdvisoryFragmentInjector.injectImagePicker(instance, activityComponent.imagePicker());
            return instance;
        }

        private app.pellavio.com.farmer.features.community.views.CommunityFragment injectCommunityFragment(app.pellavio.com.farmer.features.community.views.CommunityFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }

        /**
         * Bottom-sheet base pair first. Remote config, language manager, user session and deep
         * link handler then go through this class's own injector.
         */
        private base.BaseDialogBottomSheet injectBaseDialogBottomSheet(base.BaseDialogBottomSheet instance) {
            base.BaseBottomSheetInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseBottomSheetInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseDialogBottomSheetInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseDialogBottomSheetInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseDialogBottomSheetInjector.injectUserSession(instance, component.userSession());
            base.BaseDialogBottomSheetInjector.injectDeepLinkHandler(instance, component.deepLinkHandler());
            return instance;
        }

        /**
         * Beyond the base block, takes the analytics tracker and device info provider, both from
         * the root graph.
         */
        private app.pellavio.com.farmer.features.login.views.LoginFragment injectLoginFragment(app.pellavio.com.farmer.features.login.views.LoginFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            app.pellavio.com.farmer.features.login.views.LoginFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTracker());
            app.pellavio.com.farmer.features.login.views.LoginFragmentInjector.injectDeviceInfoProvider(instance, component.deviceInfoProvider());
            return instance;
        }

        private app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment injectDaltenorFragment(app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }

        /**
         * Bottom-sheet base pair plus a network monitor and user session from the root graph.
         */
        private app.pellavio.com.farmer.features.prakshep.views.PrakshepBottomSheet injectPrakshepBottomSheet(app.pellavio.com.farmer.features.prakshep.views.PrakshepBottomSheet instance) {
            base.BaseBottomSheetInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseBottomSheetInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepBottomSheetInjector.injectNetworkMonitor(instance, component.networkMonitor());
            app.pellavio.com.farmer.features.prakshep.views.PrakshepBottomSheetInjector.injectUserSession(instance, component.userSession());
            return instance;
        }

        private app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment injectMelvaLioFragment(app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }

        private app.pellavio.com.farmer.features.news.views.NewsFragment injectNewsFragment(app.pellavio.com.farmer.features.news.views.NewsFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }

        /**
         * Base fields plus the hosting activity's image picker.
         */
        private weather.WeatherFragment injectWeatherFragment(weather.WeatherFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            weather.WeatherFragmentInjector.injectImagePicker(instance, activityComponent.imagePicker());
            return instance;
        }

        /**
         * SpeechInput is new per injection. The image picker and camera helper come from the
         * hosting activity.
         */
        private app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragment injectFenbeRioFragment(app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectSpeechInput(instance, new SpeechInput());
            app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectImagePicker(instance, activityComponent.imagePicker());
            app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragmentInjector.injectCameraHelper(instance, activityComponent.cameraHelper());
            return instance;
        }

        private app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragment injectDeliveryAddressFragment(app.pellavio.com.farmer.features.delivery_address.views.DeliveryAddressFragment instance) {
            base.BaseFragmentInjector.injectConnectivityHelper(instance, (app.pellavio.com.farmer.utilities.ConnectivityHelper) component.connectivityHelperProvider.get());
            base.BaseFragmentInjector.injectNetworkMonitor(instance, component.networkMonitor());
            base.BaseFragmentInjector.injectLanguageManager(instance, component.languageManager());
            base.BaseFragmentInjector.injectImageLoader(instance, component.imageLoader());
            base.BaseFragmentInjector.injectNavigator(instance, component.navigator());
            base.BaseFragmentInjector.injectAppPreferences(instance, component.appPreferences());
            base.BaseFragmentInjector.injectUserSession(instance, component.userSession());
            base.BaseFragmentInjector.injectFirebaseUtils(instance, (firebase.FirebaseUtils) component.firebaseUtilsProvider.get());
            base.BaseFragmentInjector.injectDialogHelper(instance, activityComponent.dialogHelper());
            base.BaseFragmentInjector.injectToastHelper(instance, activityComponent.toastHelper());
            base.BaseFragmentInjector.injectProgressDialog(instance, activityComponent.progressDialog());
            base.BaseFragmentInjector.injectRemoteConfig(instance, (AppRemoteConfig) component.remoteConfigProvider.get());
            base.BaseFragmentInjector.injectPermissionHelper(instance, (app.pellavio.com.farmer.utilities.PermissionHelper) component.permissionHelperProvider.get());
            base.BaseFragmentInjector.injectSnackbarHelper(instance, activityComponent.snackbarHelper());
            base.BaseFragmentInjector.injectLocationHelper(instance, (location.LocationHelper) activityComponent.locationHelperProvider.get());
            return instance;
        }
    }
}
