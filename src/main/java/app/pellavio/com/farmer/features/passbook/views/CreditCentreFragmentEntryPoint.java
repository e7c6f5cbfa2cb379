package app.pellavio.com.farmer.features.passbook.views;

/**
 * Method through which a component injects the members of CreditMelvaLioFragment, the credit
 * centre screen.
 */
public interface CreditCentreFragmentEntryPoint {
  void inject(CreditMelvaLioFragment arg0);
}
