package app.fragment;

/**
 * UserCropsTabFragmentHiltBase casts its generated component to this type to inject fields.
 */
public interface UserCropsTabInjector {
    void injectFragment(UserCropsTabFragment fragment);
}
