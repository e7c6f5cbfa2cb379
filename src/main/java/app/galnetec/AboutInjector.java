package app.galnetec;

/**
 * AboutFragmentHiltBase casts its component to this type, so the component must implement it.
 */
public interface AboutInjector {

    public abstract void inject(app.about.AboutFragment aboutAppFragment);
}
