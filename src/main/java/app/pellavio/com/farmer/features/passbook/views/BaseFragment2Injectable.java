package app.pellavio.com.farmer.features.passbook.views;

/**
 * Component hook for CashDepositFragment (the screen on HiltFragmentBase7); injection needs the
 * component to implement it.
 */
public interface BaseFragment2Injectable {
  void inject(CashDepositFragment fragment);
}
