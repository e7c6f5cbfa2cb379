package app.galnetec;

/**
 * HiltFragmentThree casts its component to this type, so the component must implement it.
 */
public interface KycInjector {

    public abstract void inject(MapLocationSelectFragment mapLocationSelectFragment);
}
