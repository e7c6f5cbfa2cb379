package app.galnetec;

/**
 * HiltFragmentOne casts its component to this type, so the component must implement it.
 */
public interface ProfileInjector {

    public abstract void inject(app.about.AboutFragment aboutAppFragment);
}
