package app.pellavio.com.farmer.features.passbook.views;

/**
 * PassbookBaseFragment casts its generated component to this type before injecting.
 */
public interface PassbookComponent {

    void injectFragment(FilterFragment instance);
}
