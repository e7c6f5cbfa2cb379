package app.galnetec;

/**
 * SearchTagsFragmentHiltBase casts its component to this type, so the component must implement it.
 */
public interface SearchTagsInjector {

    public abstract void inject(SearchTagsFragment searchTagsFragment);
}
