package app.pellavio.com.farmer.features.passbook.views;

/**
 * Method through which a component injects the members of a CreditCentreFragment.
 */
public interface CreditCentreFragmentEntryPoint {
  void inject(CreditCentreFragment arg0);
}
