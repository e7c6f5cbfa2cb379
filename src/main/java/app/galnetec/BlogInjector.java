package app.galnetec;

/**
 * HiltFragmentFour casts its component to this type, so the component must implement it.
 */
public interface BlogInjector {

    public abstract void inject(FeedFragment feedFragment);
}
