// Stand-in for the analytics SDK's install/update status (named `install.AppInstallType` in the
// code).
package install

enum class AppInstallType { INSTALL, UPDATE }
