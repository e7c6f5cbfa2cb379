/*
 * Abstract type joining Hilt's activity-retained component with the entry points for building
 * activity components and reaching the retained lifecycle.
 */
package app.injection.fragment;

public abstract class ComponentEntryPoints implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
