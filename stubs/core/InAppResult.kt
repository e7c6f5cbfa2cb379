// Stand-in for the MoEngage in-app SDK's network result (not served; the code names it
// core.InAppResult): whether the call succeeded, with its body or the reason it failed.
package core

class InAppResult(val isSuccess: Boolean, val data: Any?)
