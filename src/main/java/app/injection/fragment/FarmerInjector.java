/*
 * Single-method contract that ComponentApplication.onCreate casts the application component to.
 */
package app.injection.fragment;

import app.pellavio.com.farmer.Farmer;

public interface FarmerInjector {
    void inject(Farmer farmer);
}
