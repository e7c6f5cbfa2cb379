package app.injection.fragment;

/**
 * Pairs Hilt's ViewModelComponent with the entry point Hilt's view-model factory uses to look up
 * providers.
 */
public abstract class ServiceEntryPoints implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
