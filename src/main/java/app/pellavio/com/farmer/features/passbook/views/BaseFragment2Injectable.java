package app.pellavio.com.farmer.features.passbook.views;

/**
 * Component hook for BaseFragment2; injection needs the component to implement it.
 */
public interface BaseFragment2Injectable {
  void inject(BaseFragment2 fragment);
}
