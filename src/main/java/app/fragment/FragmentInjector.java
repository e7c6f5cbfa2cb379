/*
 * Injection hook reached by casting a generated component to this type, for a UserCropsFragment.
 */
package app.fragment;

public interface FragmentInjector {
    void injectFragment(UserCropsFragment fragment);
}
