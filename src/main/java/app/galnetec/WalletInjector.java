package app.galnetec;

/**
 * HiltFragmentTwo casts its component to this type, so the component must implement it.
 */
public interface WalletInjector {

    public abstract void inject(ChangeLocationFragment changeLocationFragment);
}
