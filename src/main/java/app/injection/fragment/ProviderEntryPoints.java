package app.injection.fragment;

import app.di.AppDependencies;
import app.di.FarmerServiceProvider;
import app.di.HelperProvider;
import app.di.IdentityProvider;
import app.di.RepositoryProvider;
import app.di.UtilityProvider;

/**
 * Includes FarmerInjector. ComponentApplication.onCreate casts its component to that interface, so
 * it must stay implemented by whatever component type is built.
 */
public abstract class ProviderEntryPoints implements
        FarmerInjector,
        AppDependencies,
        RepositoryProvider,
        UtilityProvider,
        HelperProvider,
        IdentityProvider,
        FarmerServiceProvider,
        qv.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.g_2.a_2,
        vv.a_2 {
}
