package app.injection.fragment;

import app.crops.adapters.HomeCardAdapter;
import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaDialogFragmentMembersInjector;
import app.pellavio.com.farmer.features.charpai.views.CharchaListFragment;
import app.pellavio.com.farmer.features.charpai.views.CharchaListFragmentMembersInjector;
import app.pellavio.com.farmer.features.crop_insurance.views.ClaimListFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragmentMembersInjector;
import app.pellavio.com.farmer.features.invite_user.views.PhoneBookInviteFragment;
import app.pellavio.com.farmer.features.invite_user.views.PhoneBookInviteFragmentMembersInjector;
import app.pellavio.com.farmer.features.passbook.views.CollectOtpFragment;
import app.pellavio.com.farmer.features.passbook.views.CollectOtpFragmentMembersInjector;
import app.pellavio.com.farmer.features.passbook.views.FilterFragment;
import app.pellavio.com.farmer.features.passbook.views.FilterFragmentMembersInjector;
import app.pellavio.com.farmer.features.passbook.views.GroupSummaryFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookOrderFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTabsFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTransactionFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookTransactionsFragment;
import app.pellavio.com.farmer.features.passbook.views.PendingCollectionBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PendingCollectionBottomSheetMembersInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowersFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowersFragmentMembersInjector;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment;
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragmentMembersInjector;
import app.pellavio.com.farmer.utilities.AppMessenger;
import app.pellavio.com.farmer.utilities.AppPreference;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import base.BottomSheetFieldInjector;
import app.fragment.DialogFieldInjector;
import app.galnetec.FragmentFieldInjector;
import app.fragment.UserCropsFragment;
import crops.UserCropsFragmentMembersInjector;
import app.fragment.UserCropsTabFragment;
import crops.UserCropsTabFragmentMembersInjector;
import analytics.MixpanelUtils;
import fd.GpsUtils;
import modules.AppModule;
import nudge.NudgeSequencer;

/**
 * Top-level component that owns the module instances and the providers that the nested components
 * read through their singletonComponent field. Every retained, activity and fragment component
 * built from it therefore reads the same providers.
 */
public final class FragmentComponent extends MediaPlayFragmentEntryPoint {
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  /**
   * Builds its one lifecycle provider in the constructor. Every builder handed out by b() carries
   * a reference back to this same instance.
   */
  private static final class ActivityRetainedImpl extends ActivityRetainedEntryPoints {
    private dagger.internal.Provider lifecycleProvider;

    /**
     * A field initializer runs before the constructor body, so this field is already non-null when
     * initialize() passes it to the provider. Assigning it inside the constructor after
     * initialize() would hand the provider a null.
     */
    private final ActivityRetainedImpl activityRetainedComponent = this;

    private final FragmentComponent singletonComponent;

    private ActivityRetainedImpl(FragmentComponent singletonComponentParam) {
      this.singletonComponent = singletonComponentParam;
      // initialize() must run here because a() reads lifecycleProvider with no null check. Calling
      // a() before the field is set would throw NullPointerException.
      initialize();
    }

    private void initialize() {
      // Id 0 is the only id RetainedSwitchingProvider accepts; any other value makes its get()
      // throw.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider<>(singletonComponent, activityRetainedComponent, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle a() {
      // get() returns an erased T, so the type is first checked at this cast. A provider yielding
      // another type throws ClassCastException here rather than inside get().
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder b() {
      // Returns a new builder on every call. Each builder gets this retained component and the
      // singleton, and nothing else.
      return new ActivityComponentBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * Chooses what to return from the integer id fixed at construction. The id cannot change after
     * that.
     */
    private static final class RetainedSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final FragmentComponent singletonComponent;

      private final ActivityRetainedImpl activityRetainedComponent;

      private final int id;

      RetainedSwitchingProvider(FragmentComponent singletonComponent,
          ActivityRetainedImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Only the retained lifecycle (id 0) is provided at this scope.
        if (id != 0) {
          // AssertionError is an Error, so a catch (Exception) around get() will not stop it. The
          // int is boxed and becomes the message, e.g. id 3 gives "3".
          throw new AssertionError(id);
        }
        // This cast is unchecked because of erasure. A wrong type only shows up at the caller's
        // own cast, as in a().
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builds one FragmentImpl for one fragment. The fragment must be set through a(...) before
   * build(); until then the field is null.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;

    private final FragmentComponent singletonComponent;

    private final ActivityRetainedImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    @Override
    public FragmentEntryPoints build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Binds the fragment from the last a(...) call. The activity and retained components are the
      // ones given to this builder at construction, so the result is tied to that host activity's
      // component.
      return new FragmentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentComponentBuilder(FragmentComponent singletonComponentParam,
        ActivityRetainedImpl activityRetainedComponentParam,
        ActivityComponentImpl activityComponentParam) {
      this.singletonComponent = singletonComponentParam;
      this.activityRetainedComponent = activityRetainedComponentParam;
      this.activityComponent = activityComponentParam;
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragmentParam) {
      // Calling a(...) again replaces the stored fragment; only the last value reaches build().
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragmentParam);
      // Returns this so the call can be chained straight into build().
      return this;
    }
  }

  // Each inject method first sets the fields shared by the base classes, then the fragment's own.
  private static final class FragmentImpl extends FragmentEntryPoints {
    /**
     * Fields come either from singletonComponent or from the host activity's activityComponent.
     * Each setter reads from the same source in every inject method below, so a change of source
     * has to be made in all of them.
     */
    private final FragmentComponent singletonComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Sets only the fifteen base fields. The same fifteen setter calls are repeated in sixteen
     * methods, every one except the dialog and bottom-sheet methods. A field added to or removed
     * from the fragment base must be changed in each copy, or some fragments will keep the field
     * unset.
     */
    private PassbookStatusFragment injectPassbookStatusFragment(PassbookStatusFragment instance) {
      // Each cast is checked when a fragment is injected, not when the component is built. A
      // provider returning another type throws ClassCastException at this point and stops the
      // injection partway.
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      // The config, resource provider, file manager, settings dialog and GPS utils come from the
      // activity component. They follow the host activity that the builder was given.
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      // Returns the same instance it received, so the caller can inject and use the fragment in
      // one expression.
      return instance;
    }

    private UserCropsFragment injectUserCropsFragment(UserCropsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      // A new HomeCardAdapter is created on each injection, so two fragments never share an
      // adapter. A fragment injected a second time also gets a fresh one.
      UserCropsFragmentMembersInjector.injectHomeCardAdapter(instance, new HomeCardAdapter());
      // The fragment's own fields are set only after all base fields, matching the order noted
      // above the class.
      UserCropsFragmentMembersInjector.injectCropsHelper(instance, activityComponent.getCropsHelper());
      UserCropsFragmentMembersInjector.injectEventTracker(instance, singletonComponent.getEventTracker());
      return instance;
    }

    private CharchaListFragment injectCharchaListFragment(CharchaListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      // This list fragment takes its post media helper from the activity component. The user
      // manager and share helper come from the singleton.
      CharchaListFragmentMembersInjector.injectCharchaHelper(instance, activityComponent.getCharchaHelper());
      CharchaListFragmentMembersInjector.injectUserManager(instance, singletonComponent.getUserManager());
      CharchaListFragmentMembersInjector.injectShareHelper(instance, singletonComponent.getShareHelper());
      CharchaListFragmentMembersInjector.injectAudioMediaPlayer(instance, getAudioMediaPlayer());
      CharchaListFragmentMembersInjector.injectPostMediaHelper(instance, activityComponent.getPostMediaHelper());
      return instance;
    }

    private GroupSummaryFragment injectGroupSummaryFragment(GroupSummaryFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private PassbookTabsFragment injectPassbookTabsFragment(PassbookTabsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserCropsTabFragment injectUserCropsTabFragment(UserCropsTabFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      UserCropsTabFragmentMembersInjector.injectCropsHelper(instance, activityComponent.getCropsHelper());
      UserCropsTabFragmentMembersInjector.injectFilterHelper(instance, activityComponent.getFilterHelper());
      // NudgeSequencer is constructed directly rather than taken from a provider. Its state lives
      // only as long as this fragment instance and is not shared with other fragments.
      UserCropsTabFragmentMembersInjector.injectNudgeSequencer(instance, new NudgeSequencer());
      UserCropsTabFragmentMembersInjector.injectBannerHelper(instance, activityComponent.getBannerHelper());
      return instance;
    }

    /**
     * Dialog fragments get only three base fields, through DialogFieldInjector. The user manager,
     * utility, navigator and post media helper arrive through the dialog's own injector.
     */
    private CharchaDialogFragment injectCharchaDialogFragment(CharchaDialogFragment instance) {
      DialogFieldInjector.setLogger(instance, singletonComponent.getLogger());
      DialogFieldInjector.setConfig(instance, activityComponent.getConfig());
      DialogFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      CharchaDialogFragmentMembersInjector.injectUserManager(instance, singletonComponent.getUserManager());
      CharchaDialogFragmentMembersInjector.injectUtility(instance, singletonComponent.getUtility());
      // The navigator here is the same singleton getter that full fragments receive through
      // setNavigator.
      CharchaDialogFragmentMembersInjector.injectMainNavigator(instance, singletonComponent.getMainNavigator());
      CharchaDialogFragmentMembersInjector.injectPostMediaHelper(instance, activityComponent.getPostMediaHelper());
      return instance;
    }

    private PassbookOrderFragment injectPassbookOrderFragment(PassbookOrderFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private PassbookTransactionFragment injectPassbookTransactionFragment(
        PassbookTransactionFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserFollowersFragment injectUserFollowersFragment(UserFollowersFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      UserFollowersFragmentMembersInjector.injectUserManager(instance, singletonComponent.getUserManager());
      UserFollowersFragmentMembersInjector.injectShareHelper(instance, singletonComponent.getShareHelper());
      return instance;
    }

    private ClaimListFragment injectClaimListFragment(ClaimListFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private CollectOtpFragment injectCollectOtpFragment(CollectOtpFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      // Collect-OTP, filter, crop-insurance detail and pending-collection all take the passbook
      // helper from the activity component, each through its own getPassbookHelper() call.
      CollectOtpFragmentMembersInjector.injectPassbookHelper(instance, activityComponent.getPassbookHelper());
      return instance;
    }

    private PassbookTransactionsFragment injectPassbookTransactionsFragment(
        PassbookTransactionsFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      return instance;
    }

    private UserFollowingFragment injectUserFollowingFragment(UserFollowingFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      UserFollowingFragmentMembersInjector.injectEventTracker(instance, singletonComponent.getEventTracker());
      UserFollowingFragmentMembersInjector.injectUserManager(instance, singletonComponent.getUserManager());
      return instance;
    }

    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      FilterFragmentMembersInjector.injectPassbookHelper(instance, activityComponent.getPassbookHelper());
      return instance;
    }

    private SelbeNiaDetailFragment injectSelbeNiaDetailFragment(
        SelbeNiaDetailFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      SelbeNiaDetailFragmentMembersInjector.injectPassbookHelper(instance, activityComponent.getPassbookHelper());
      // The download helper comes from a getter on this fragment-level component itself. The
      // passbook helper above it comes from the activity component instead.
      SelbeNiaDetailFragmentMembersInjector.injectDownloadHelper(instance, getDownloadHelper());
      return instance;
    }

    /**
     * The bottom sheet's base receives only the logger and the scheduler, through
     * BottomSheetFieldInjector. The passbook helper arrives through its own injector.
     */
    private PendingCollectionBottomSheet injectPendingCollectionBottomSheet(
        PendingCollectionBottomSheet instance) {
      BottomSheetFieldInjector.setLogger(instance, singletonComponent.getLogger());
      // The scheduler cast is the same one used in the full fragment methods, so a provider of
      // another type fails here as well.
      BottomSheetFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      PendingCollectionBottomSheetMembersInjector.injectPassbookHelper(instance, activityComponent.getPassbookHelper());
      return instance;
    }

    private PhoneBookInviteFragment injectPhoneBookInviteFragment(
        PhoneBookInviteFragment instance) {
      FragmentFieldInjector.setErrorHandler(instance, (AppPreference) singletonComponent.cropRepositoryProvider.get());
      FragmentFieldInjector.setNavigator(instance, singletonComponent.getMainNavigator());
      FragmentFieldInjector.setSession(instance, singletonComponent.getUtility());
      FragmentFieldInjector.setClock(instance, singletonComponent.getClock());
      FragmentFieldInjector.setNetworkMonitor(instance, singletonComponent.getNetworkMonitor());
      FragmentFieldInjector.setLogger(instance, singletonComponent.getLogger());
      FragmentFieldInjector.setLocation(instance, singletonComponent.getLocation());
      FragmentFieldInjector.setScheduler(instance, (MixpanelUtils) singletonComponent.sessionProvider.get());
      FragmentFieldInjector.setConfig(instance, activityComponent.getConfig());
      FragmentFieldInjector.setResources(instance, activityComponent.getResourceProvider());
      FragmentFieldInjector.setBus(instance, activityComponent.getFileManager());
      FragmentFieldInjector.setAnalytics(instance, (AppRemoteConfig) singletonComponent.cacheProvider.get());
      FragmentFieldInjector.setPreferences(instance, (AppMessenger) singletonComponent.appPreferences.get());
      FragmentFieldInjector.setToken(instance, activityComponent.getSystemSettingDialog());
      FragmentFieldInjector.setCache(instance, (GpsUtils) activityComponent.gpsUtilsProvider.get());
      // Only the user manager is added on top of the base fields. Any further dependency for this
      // fragment has to be added here explicitly.
      PhoneBookInviteFragmentMembersInjector.injectUserManager(instance, singletonComponent.getUserManager());
      return instance;
    }
  }
}
