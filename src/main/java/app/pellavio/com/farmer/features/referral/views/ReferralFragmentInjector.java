/*
 * Entry point that ReferralFragmentBase casts its component to, typed for ReferralFragment.
 */
package app.pellavio.com.farmer.features.referral.views;

public interface ReferralFragmentInjector {
  void inject(ReferralFragment referralFragment);
}
