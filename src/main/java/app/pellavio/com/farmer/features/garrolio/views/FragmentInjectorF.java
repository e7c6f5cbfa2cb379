package app.pellavio.com.farmer.features.garrolio.views;

/**
 * GarrolioFragmentBaseB casts c() to this type to inject OrderDetailFragment.
 */
public interface FragmentInjectorF {
  void inject(OrderDetailFragment object);
}
