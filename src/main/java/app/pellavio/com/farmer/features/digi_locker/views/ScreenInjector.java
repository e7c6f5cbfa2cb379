/*
 * Declares one injection entry point that takes a BankDetailCheckFragment.
 */
package app.pellavio.com.farmer.features.digi_locker.views;

public interface ScreenInjector {

    void inject(BankDetailCheckFragment screen);
}
