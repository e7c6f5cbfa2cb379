package app.pellavio.com.farmer.features.dehaat_centre.views;

/**
 * The fragment component must implement this so MelvaLioBaseFragment.inject() can cast to it.
 */
public interface MelvaLioFragmentInjector {
  void injectFragment(MelvaLioFragment fragment);
}
