package app.di;

import app.navigation.DeepLinkRouter;

/**
 * Entry point of the application component that hands out the deep-link router.
 */
public interface RepositoryProvider {
    DeepLinkRouter getRepository();
}
