// Stand-in for Branch's BranchError (io.branch.sdk.android:library; deep-link attribution needs
// Branch's servers).
package io.branch.referral

class BranchError(val message: String, val errorCode: Int) {
    override fun toString() = message
}
