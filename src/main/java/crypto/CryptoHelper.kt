package crypto

/**
 * The view holders' media helper handed out by AppComponent. Nothing calls a member of it yet.
 */
class CryptoHelper
