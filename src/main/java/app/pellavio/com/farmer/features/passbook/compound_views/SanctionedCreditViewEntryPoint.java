/*
 * Declares one inject method for SanctionedCreditView; SanctionedCreditViewBase calls it during
 * construction.
 */
package app.pellavio.com.farmer.features.passbook.compound_views;

public interface SanctionedCreditViewEntryPoint {
  void inject(SanctionedCreditView arg0);
}
