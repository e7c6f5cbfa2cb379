package app.injection.fragment;

import androidx.fragment.app.Fragment;
import app.pellavio.com.farmer.features.blog_post.views.BlogTagFragment;
import app.pellavio.com.farmer.features.community.views.AudioRecordDialog;
import app.pellavio.com.farmer.features.community.views.VideoPagerFragment;
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment2;
import app.pellavio.com.farmer.features.digi_locker.views.SampleBottomSheetFragment;
import app.pellavio.com.farmer.features.garrolio.views.OrderDetailFragment;
import app.pellavio.com.farmer.features.passbook.views.OutstandingBreakupBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PassbookDetailView;
import app.pellavio.com.farmer.features.passbook.views.PassbookFilterBottomSheet;
import app.pellavio.com.farmer.features.passbook.views.PassbookHomeFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookListFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookRepaymentFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookStatusFragment;
import app.pellavio.com.farmer.features.passbook.views.PassbookSummaryView;
import app.pellavio.com.farmer.features.passbook.views.RepaymentBreakupBottomSheet;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestAdvisoryFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestHomeFragment;
import app.pellavio.com.farmer.features.soil_testing.views.SoilTestReportFragment2;
import app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragment;
import app.pellavio.com.farmer.utilities.AppRemoteConfig;
import app.pellavio.com.farmer.utilities.WebViewLoader;

/**
 * Application-wide graph. Nested scopes receive it as singletonComponent and read shared bindings
 * and the three modules below through it.
 */
public final class FragmentComponent extends SingletonC {
  /**
   * Source of the application Context handed to helpers such as PermissionHelper.
   */
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
  private final di.AppModule appModule;
  private final data.DataModule dataModule;

  /**
   * Scope that lives across configuration changes of one activity. It owns a single
   * ActivityRetainedLifecycle and creates activity-level builders that share it.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedC {
    private javax.inject.Provider activityRetainedLifecycleProvider;
    /**
     * Self-reference handed to providers and child builders so they link back to this exact
     * retained scope.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    private final FragmentComponent singletonComponent;

    /**
     * The singleton graph must be set before initialize() runs, because the provider built there
     * captures it.
     */
    private ActivityRetainedComponentImpl(FragmentComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      initialize();
    }

    private void initialize() {
      // DoubleCheck makes every get() on this retained component return the first lifecycle
      // produced, even under concurrent access. Without it each caller would get its own
      // lifecycle, so callbacks registered on one would never fire for the others.
      activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(
          new SwitchingProvider<>(singletonComponent, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider is raw, so the result is cast. Because of the DoubleCheck wrapper, the same
      // instance is returned every time.
      return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public app.injection.fragment.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. All activity components built from it share this retained
      // scope and the singleton graph.
      return new ActivityComponentBuilder(singletonComponent, activityRetainedComponentImpl);
    }

    /**
     * Picks a binding by the integer id given at construction. This component only ever creates id
     * 0, and any other id fails with an AssertionError. A new binding needs both a new id here and
     * a branch in get().
     */
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      private final FragmentComponent singletonComponent;
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
      private final int id;

      /**
       * The id fixes which binding get() returns for this provider's whole life.
       */
      SwitchingProvider(FragmentComponent singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 (the activity-retained lifecycle) is provided here.
        if (id != 0) {
          // The offending id is carried in the error so a stray request can be traced.
          throw new AssertionError(id);
        }
        // The cast is unchecked. It holds only because id 0 is always requested through
        // activityRetainedLifecycleProvider, whose callers expect an ActivityRetainedLifecycle.
        return (T) dagger.hilt.android.internal.managers
            .ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builder for one fragment's component. It is bound to the activity-retained and activity
   * components that created it, and each build() yields a new FragmentComponentImpl sharing those
   * parents.
   */
  private static final class FragmentComponentBuilderImpl
      implements app.injection.fragment.FragmentComponentBuilder {
    /**
     * Not final because it is set after construction by fragment(...). Calling fragment(...) again
     * replaces the earlier value.
     */
    private Fragment fragment;
    /**
     * Shared singleton graph, passed unchanged into each built fragment component.
     */
    private final FragmentComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    /**
     * Host activity's component. Every fragment built here draws activity-bound helpers from it.
     */
    private final ActivityComponentImpl activityComponentImpl;

    @Override
    public FragmentC build() {
      // build() refuses to run until fragment(...) has been called, so a component never exists
      // without its fragment. The check throws when the field is still null.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponentImpl,
          activityComponentImpl, fragment);
    }

    /**
     * Fragment is left unset here and must be supplied through fragment(...) before build().
     */
    private FragmentComponentBuilderImpl(FragmentComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Null is rejected here, at the call, instead of surfacing later in build() or during
      // injection.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Graph for a single fragment. It resolves singleton bindings through singletonComponent and
   * activity-bound helpers through activityComponentImpl. Every inject overload delegates to a
   * private method that fills that fragment's members.
   */
  private static final class FragmentComponentImpl extends FragmentC {
    private final FragmentComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Fills every BaseFragment member first, then the single LoginFragment field. Values from
     * singletonComponent are shared application-wide. The snackbar, toolbar, navigation, toast and
     * loading-dialog helpers come from activityComponentImpl, so a fragment gets the ones
     * belonging to its host activity. This list must change whenever BaseFragment gains or loses
     * an injected member.
     */
    private app.pellavio.com.farmer.features.login.views.LoginFragment injectLoginFragment(
        app.pellavio.com.farmer.features.login.views.LoginFragment loginFragment) {
      // Provider fields are raw javax.inject.Provider, so each get() result needs a cast. A wrong
      // binding shows up here as a ClassCastException at injection time, not at compile time.
      common.BaseFragment_MembersInjector.injectAppPreferences(loginFragment, (app.pellavio.com.farmer.utilities.AppPreferences) singletonComponent.appPreferencesProvider.get());
      common.BaseFragment_MembersInjector.injectAppUtils(loginFragment, singletonComponent.appUtils());
      common.BaseFragment_MembersInjector.injectDialogHelper(loginFragment, singletonComponent.dialogHelper());
      common.BaseFragment_MembersInjector.injectLocaleHelper(loginFragment, singletonComponent.localeHelper());
      common.BaseFragment_MembersInjector.injectDeviceHelper(loginFragment, singletonComponent.deviceHelper());
      common.BaseFragment_MembersInjector.injectAnalyticsTracker(loginFragment, singletonComponent.analyticsTracker());
      common.BaseFragment_MembersInjector.injectDateUtils(loginFragment, singletonComponent.dateUtils());
      common.BaseFragment_MembersInjector.injectSessionManager(loginFragment, (analytics.SessionManager) singletonComponent.sessionManagerProvider.get());
      common.BaseFragment_MembersInjector.injectSnackbarHelper(loginFragment, activityComponentImpl.snackbarHelper());
      common.BaseFragment_MembersInjector.injectToolbarHelper(loginFragment, activityComponentImpl.toolbarHelper());
      common.BaseFragment_MembersInjector.injectNavigationHelper(loginFragment, activityComponentImpl.navigationHelper());
      common.BaseFragment_MembersInjector.injectAppRemoteConfig(loginFragment, (AppRemoteConfig) singletonComponent.appRemoteConfigProvider.get());
      common.BaseFragment_MembersInjector.injectNetworkHelper(loginFragment, (app.pellavio.com.farmer.utilities.NetworkHelper) singletonComponent.networkHelperProvider.get());
      common.BaseFragment_MembersInjector.injectToastHelper(loginFragment, activityComponentImpl.toastHelper());
      common.BaseFragment_MembersInjector.injectLoadingDialog(loginFragment, (dialogs.LoadingDialog) activityComponentImpl.loadingDialogProvider.get());
      // Set after all base members, so the only LoginFragment-specific field is filled once the
      // BaseFragment state is complete.
      app.pellavio.com.farmer.features.login.views.LoginFragment_MembersInjector.injectUserPreferences(loginFragment, singletonComponent.userPreferences());
      return loginFragment;
    }

    /**
     * Same order as injectLoginFragment: BaseFragment members first, then DrameDorFragment's own
     * user preferences. Both lists must change together when BaseFragment's injected members
     * change.
     */
    private app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment injectDrameDorFragment(
        app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment drameDorFragment) {
      common.BaseFragment_MembersInjector.injectAppPreferences(drameDorFragment, (app.pellavio.com.farmer.utilities.AppPreferences) singletonComponent.appPreferencesProvider.get());
      common.BaseFragment_MembersInjector.injectAppUtils(drameDorFragment, singletonComponent.appUtils());
      common.BaseFragment_MembersInjector.injectDialogHelper(drameDorFragment, singletonComponent.dialogHelper());
      common.BaseFragment_MembersInjector.injectLocaleHelper(drameDorFragment, singletonComponent.localeHelper());
      common.BaseFragment_MembersInjector.injectDeviceHelper(drameDorFragment, singletonComponent.deviceHelper());
      common.BaseFragment_MembersInjector.injectAnalyticsTracker(drameDorFragment, singletonComponent.analyticsTracker());
      common.BaseFragment_MembersInjector.injectDateUtils(drameDorFragment, singletonComponent.dateUtils());
      common.BaseFragment_MembersInjector.injectSessionManager(drameDorFragment, (analytics.SessionManager) singletonComponent.sessionManagerProvider.get());
      common.BaseFragment_MembersInjector.injectSnackbarHelper(drameDorFragment, activityComponentImpl.snackbarHelper());
      common.BaseFragment_MembersInjector.injectToolbarHelper(drameDorFragment, activityComponentImpl.toolbarHelper());
      common.BaseFragment_MembersInjector.injectNavigationHelper(drameDorFragment, activityComponentImpl.navigationHelper());
      common.BaseFragment_MembersInjector.injectAppRemoteConfig(drameDorFragment, (AppRemoteConfig) singletonComponent.appRemoteConfigProvider.get());
      common.BaseFragment_MembersInjector.injectNetworkHelper(drameDorFragment, (app.pellavio.com.farmer.utilities.NetworkHelper) singletonComponent.networkHelperProvider.get());
      common.BaseFragment_MembersInjector.injectToastHelper(drameDorFragment, activityComponentImpl.toastHelper());
      common.BaseFragment_MembersInjector.injectLoadingDialog(drameDorFragment, (dialogs.LoadingDialog) activityComponentImpl.loadingDialogProvider.get());
      // The subclass field comes last, after the shared BaseFragment members.
      app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment_MembersInjector.injectUserPreferences(drameDorFragment, singletonComponent.userPreferences());
      return drameDorFragment;
    }

    /**
     * The activity-retained and activity components passed in must be the ones that built the
     * enclosing builder, so that helpers match the host activity.
     */
    private FragmentComponentImpl(FragmentComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragment) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      // Runs only after the three fields above are assigned, so anything initialize builds can
      // already read them. The fragment is passed in here and is not kept as a field of this
      // class.
      initialize(fragment);
    }

    /**
     * Each call constructs a fresh ScreenHelper; nothing is cached between calls. It is tied to
     * the host activity held by activityComponentImpl, so it belongs to that activity's lifetime.
     */
    private helpers.ScreenHelper screenHelper() {
      return new helpers.ScreenHelper(activityComponentImpl.activity, singletonComponent.apiRepository(),
          (app.pellavio.com.farmer.utilities.AppPreferences) singletonComponent.appPreferencesProvider.get(),
          singletonComponent.imageHelper());
    }

    /**
     * A new instance per call, bound to the host activity.
     */
    private app.pellavio.com.farmer.utilities.ActivityUtils activityUtils() {
      return new app.pellavio.com.farmer.utilities.ActivityUtils(activityComponentImpl.activity);
    }

    /**
     * Takes both the application context and the host activity. The first comes from
     * applicationContextModule, the second from the activity component.
     */
    private app.pellavio.com.farmer.utilities.PermissionHelper permissionHelper() {
      return new app.pellavio.com.farmer.utilities.PermissionHelper(
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
              .provideContext(singletonComponent.applicationContextModule),
          activityComponentImpl.activity);
    }

    /**
     * A new instance per call, bound to the host activity.
     */
    private app.pellavio.com.farmer.utilities.KeyboardUtils keyboardUtils() {
      return new app.pellavio.com.farmer.utilities.KeyboardUtils(activityComponentImpl.activity);
    }

    /**
     * Built anew per call from the shared device helper and the host activity.
     */
    private WebViewLoader webViewLoader() {
      return new WebViewLoader(singletonComponent.deviceHelper(), activityComponentImpl.activity);
    }

    /**
     * Java picks an inject overload from the argument's declared type, not its runtime class. A
     * fragment passed through a variable typed as a supertype, such as common.CommonFragment, gets
     * that supertype's member injection only. Its own fields stay unset, and no error is raised.
     */
    @Override
    public void inject(app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment fragment) {
      injectMelvaLioFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.coupons.views.CouponsFragment fragment) {
      injectCouponsFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinUploadFragment fragment) {
      injectTorvoLinUploadFragment(fragment);
    }

    @Override
    public void inject(SampleBottomSheetFragment fragment) {
      injectSampleBottomSheetFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.qrcode.views.QrCodeScannerFragment fragment) {
      injectQrCodeScannerFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepFarmFragment fragment) {
      injectPrakshepFarmFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaPolicyFragment fragment) {
      injectSelbeNiaPolicyFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.GarrolioCategoryFragment fragment) {
      injectGarrolioCategoryFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.belrotra.views.BelrotraFragment fragment) {
      injectBelrotraFragment(fragment);
    }

    @Override
    public void inject(VideoPagerFragment fragment) {
      injectVideoPagerFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepReportFragment fragment) {
      injectPrakshepReportFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.weather.views.WeatherFragment fragment) {
      injectWeatherFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_manual.views.DrameDorListFragment fragment) {
      injectDrameDorListFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaClaimFragment fragment) {
      injectSelbeNiaClaimFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.user_profile.views.UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    @Override
    public void inject(SoilTestReportFragment2 fragment) {
      // Takes SoilTestReportFragment2, a type separate from any other soil test report fragment.
      injectSoilTestReportFragment2(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.GarrolioSearchFragment fragment) {
      injectGarrolioSearchFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.belrotra.views.BelrotraFeedFragment fragment) {
      injectBelrotraFeedFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookFragment fragment) {
      injectPassbookFragment(fragment);
    }

    @Override
    public void inject(AudioRecordDialog fragment) {
      injectAudioRecordDialog(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.invite_user.views.InviteUserFragment fragment) {
      injectInviteUserFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookTransactionFragment fragment) {
      injectPassbookTransactionFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityPostDetailFragment fragment) {
      injectCommunityPostDetailFragment(fragment);
    }

    /**
     * Routes to injectDrameDorFragment, which fills the BaseFragment members and the user
     * preferences.
     */
    @Override
    public void inject(app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment fragment) {
      injectDrameDorFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.user_profile.views.UserFollowersFragment fragment) {
      injectUserFollowersFragment(fragment);
    }

    /**
     * Routes by the declared HomeFragment type. A subclass reaching here through that type gets
     * only HomeFragment's members.
     */
    @Override
    public void inject(home.HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment fragment) {
      injectUserFollowingFragment(fragment);
    }

    @Override
    public void inject(PassbookFilterBottomSheet fragment) {
      injectPassbookFilterBottomSheet(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFragment fragment) {
      injectFenbeRioFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.disease_detection.views.DiseaseHistoryFragment fragment) {
      injectDiseaseHistoryFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaHomeFragment fragment) {
      injectSelbeNiaHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookCreditFragment fragment) {
      injectPassbookCreditFragment(fragment);
    }

    @Override
    public void inject(BlogTagFragment fragment) {
      injectBlogTagFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragment fragment) {
      injectCyneZaFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.order.views.OrderFragment fragment) {
      injectOrderFragment(fragment);
    }

    @Override
    public void inject(PassbookStatusFragment fragment) {
      injectPassbookStatusFragment(fragment);
    }

    /**
     * Distinct from SelbeNiaDetailFragment's overload below; the two are not interchangeable.
     */
    @Override
    public void inject(SelbeNiaDetailFragment2 fragment) {
      injectSelbeNiaDetailFragment2(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment fragment) {
      injectWeatherTodayFragment(fragment);
    }

    @Override
    public void inject(PassbookDetailView fragment) {
      injectPassbookDetailView(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.belrotra.views.BelrotraCalendarFragment fragment) {
      injectBelrotraCalendarFragment(fragment);
    }

    @Override
    public void inject(PassbookRepaymentFragment fragment) {
      injectPassbookRepaymentFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.blog_post.views.BlogFragment fragment) {
      injectBlogFragment(fragment);
    }

    @Override
    public void inject(SoilTestAdvisoryFragment fragment) {
      injectSoilTestAdvisoryFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepFragment fragment) {
      injectPrakshepFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookLoanFragment fragment) {
      injectPassbookLoanFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropFragment fragment) {
      injectPerennialCropFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.village.views.VillageFragment fragment) {
      injectVillageFragment(fragment);
    }

    @Override
    public void inject(OutstandingBreakupBottomSheet fragment) {
      injectOutstandingBreakupBottomSheet(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.qrcode.views.QrCodeResultFragment fragment) {
      injectQrCodeResultFragment(fragment);
    }

    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaListFragment fragment) {
      injectSelbeNiaListFragment(fragment);
    }

    /**
     * Catches any fragment statically typed as CommonFragment. Subclass-specific members are not
     * filled through this path.
     */
    @Override
    public void inject(common.CommonFragment fragment) {
      injectCommonFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.webview.views.WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.user_profile.views.UserProfileEditFragment fragment) {
      injectUserProfileEditFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.blog_post.views.BlogDetailFragment fragment) {
      injectBlogDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.login.views.OtpFragment fragment) {
      injectOtpFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepHomeFragment fragment) {
      injectPrakshepHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.user_profile.views.UserCropsFragment fragment) {
      injectUserCropsFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.perennialCrop.views.PerennialCropDetailFragment fragment) {
      injectPerennialCropDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFormFragment fragment) {
      injectSelbeNiaFormFragment(fragment);
    }

    @Override
    public void inject(UserSettingsFragment fragment) {
      injectUserSettingsFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDocumentFragment fragment) {
      injectTorvoLinDocumentFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.GarrolioProductFragment fragment) {
      injectGarrolioProductFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinFormFragment fragment) {
      injectTorvoLinFormFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.village.views.VillageMembersFragment fragment) {
      injectVillageMembersFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.blog_post.views.BlogSearchFragment fragment) {
      injectBlogSearchFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragment fragment) {
      injectFertilizerCalculatorFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinHomeFragment fragment) {
      injectTorvoLinHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment fragment) {
      injectDaltenorFragment(fragment);
    }

    /**
     * Fragments typed as CommonDialogFragment land here. Only that type's members are injected.
     */
    @Override
    public void inject(common.CommonDialogFragment fragment) {
      injectCommonDialogFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.charpai.views.CharpaiFragment fragment) {
      injectCharpaiFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.online_user.views.OnlineUsersFragment fragment) {
      injectOnlineUsersFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.disease_detection.views.DiseaseResultFragment fragment) {
      injectDiseaseResultFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaStatusFragment fragment) {
      injectSelbeNiaStatusFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.satisfy_rating.views.SatisfyRatingFragment fragment) {
      injectSatisfyRatingFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepFeedbackFragment fragment) {
      injectPrakshepFeedbackFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinListFragment fragment) {
      injectTorvoLinListFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityPostFragment fragment) {
      injectCommunityPostFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.ticket.views.TicketFragment fragment) {
      injectTicketFragment(fragment);
    }

    @Override
    public void inject(PassbookSummaryView fragment) {
      injectPassbookSummaryView(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDetailFragment fragment) {
      // Distinct from SelbeNiaDetailFragment2's overload above.
      injectSelbeNiaDetailFragment(fragment);
    }

    @Override
    public void inject(PassbookHomeFragment fragment) {
      injectPassbookHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityCropPostFragment fragment) {
      // Separate overload from CommunityFragment. Each type gets its own member list even where
      // names overlap.
      injectCommunityCropPostFragment(fragment);
    }

    @Override
    public void inject(RepaymentBreakupBottomSheet fragment) {
      injectRepaymentBreakupBottomSheet(fragment);
    }

    @Override
    public void inject(PassbookListFragment fragment) {
      injectPassbookListFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.order.views.OrderHistoryFragment fragment) {
      injectOrderHistoryFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.prakshep.views.PrakshepDetailFragment fragment) {
      injectPrakshepDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.quiz.views.QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookEmiFragment fragment) {
      injectPassbookEmiFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.login.views.RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaFragment fragment) {
      injectSelbeNiaFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.blog_post.views.BlogCommentFragment fragment) {
      injectBlogCommentFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment fragment) {
      injectCommunityCreatePostFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.news.views.NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.land_unit.views.LandUnitFragment fragment) {
      injectLandUnitFragment(fragment);
    }

    @Override
    public void inject(SoilTestHomeFragment fragment) {
      injectSoilTestHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.ticket.views.TicketDetailFragment fragment) {
      injectTicketDetailFragment(fragment);
    }

    /**
     * Fragments typed as CommonBottomSheetFragment land here. Only that type's members are
     * injected.
     */
    @Override
    public void inject(common.CommonBottomSheetFragment fragment) {
      injectCommonBottomSheetFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaBottomSheet fragment) {
      injectSelbeNiaBottomSheet(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragment fragment) {
      injectSellProduceFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.digi_locker.views.TorvoLinDetailFragment fragment) {
      injectTorvoLinDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.invite_user.views.InviteContactsFragment fragment) {
      injectInviteContactsFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.village.views.VillageSelectionFragment fragment) {
      injectVillageSelectionFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_profile.views.CropProfileFragment fragment) {
      injectCropProfileFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookDepositFragment fragment) {
      injectPassbookDepositFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_manual.views.DrameDorDetailFragment fragment) {
      injectDrameDorDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaEnrollFragment fragment) {
      injectSelbeNiaEnrollFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.passbook.views.PassbookPaymentFragment fragment) {
      injectPassbookPaymentFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.weather.views.WeatherForecastFragment fragment) {
      injectWeatherForecastFragment(fragment);
    }

    /**
     * Delegates to the activity component, so ViewModel factories used by fragments are the host
     * activity's, not built per fragment.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.quiz.views.QuizResultFragment fragment) {
      injectQuizResultFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.charpai.views.CharpaiDetailFragment fragment) {
      injectCharpaiDetailFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.inbox.views.InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.satisfy_rating.views.SatisfyRatingFeedbackFragment fragment) {
      injectSatisfyRatingFeedbackFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment fragment) {
      injectGarrolioHomeFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaDocumentFragment fragment) {
      injectSelbeNiaDocumentFragment(fragment);
    }

    @Override
    public void inject(app.pellavio.com.farmer.features.community.views.CommunityFragment fragment) {
      injectCommunityFragment(fragment);
    }
  }
}
