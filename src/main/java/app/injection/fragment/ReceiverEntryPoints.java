package app.injection.fragment;

/**
 * Abstract type marking Hilt's view-with-fragment component; it adds no members.
 */
public abstract class ReceiverEntryPoints implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
