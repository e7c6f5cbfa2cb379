package app.galnetec;

/**
 * ChangeLocationFragmentHiltBase casts its component to this type, so the component must implement it.
 */
public interface ChangeLocationInjector {

    public abstract void inject(ChangeLocationFragment changeLocationFragment);
}
