package app.di;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

/**
 * Entry point of the application component that hands out the share helper push messages use.
 */
public interface FarmerServiceProvider {
    ShareContentUtils getFarmerService();
}
