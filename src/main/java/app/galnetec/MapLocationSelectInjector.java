package app.galnetec;

/**
 * MapLocationSelectFragmentHiltBase casts its component to this type, so the component must implement it.
 */
public interface MapLocationSelectInjector {

    public abstract void inject(MapLocationSelectFragment mapLocationSelectFragment);
}
