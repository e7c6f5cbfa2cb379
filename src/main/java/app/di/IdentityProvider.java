package app.di;

import analytics.MixpanelUtils;

/**
 * Entry point of the application component that hands out the analytics identity store.
 */
public interface IdentityProvider {
    MixpanelUtils getIdentityStore();
}
