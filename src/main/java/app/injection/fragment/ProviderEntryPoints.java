/*
 * Abstract type gathering application-level provider interfaces and Hilt builder entry points for
 * activity-retained and service components.
 */
package app.injection.fragment;

import app.di.AppDependencies;
import app.di.FarmerServiceProvider;
import app.di.HelperProvider;
import app.di.IdentityProvider;
import app.di.RepositoryProvider;
import app.di.UtilityProvider;

/**
 * FarmerInjector is listed here; ComponentApplication.onCreate casts its component to
 * FarmerInjector, so whatever it builds must implement it.
 */
public abstract class ProviderEntryPoints implements
        FarmerInjector,
        AppDependencies,
        RepositoryProvider,
        UtilityProvider,
        HelperProvider,
        IdentityProvider,
        FarmerServiceProvider,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
