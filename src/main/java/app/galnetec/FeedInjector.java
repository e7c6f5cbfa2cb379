package app.galnetec;

/**
 * FeedFragmentHiltBase casts its component to this type, so the component must implement it.
 */
public interface FeedInjector {

    public abstract void inject(FeedFragment feedFragment);
}
