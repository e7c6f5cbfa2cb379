/*
 * Declares the one inject entry point that ReferralActivityBase casts its component to.
 */
package app.pellavio.com.farmer.features.referral.views;

public interface ReferralActivityInjector {
  void inject(ReferralActivity referralActivity);
}
