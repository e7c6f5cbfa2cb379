package app.galnetec;

/**
 * HiltFragmentFive casts its component to this type, so the component must implement it.
 */
public interface ReportInjector {

    public abstract void inject(SearchTagsFragment searchTagsFragment);
}
