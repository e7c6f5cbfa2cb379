/*
 * Declares one inject method for PassbookActivity; PassbookHiltActivity calls it once a context
 * exists.
 */
package app.pellavio.com.farmer.features.passbook.views;

public interface PassbookActivityEntryPoint {
  void inject(PassbookActivity arg0);
}
