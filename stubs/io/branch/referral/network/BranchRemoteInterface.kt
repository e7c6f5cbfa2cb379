// Stand-in for Branch's BranchRemoteInterface (io.branch.sdk.android:library): the pluggable HTTP
// client Branch sends its requests through.
package io.branch.referral.network

import org.json.JSONObject

abstract class BranchRemoteInterface {

    @Throws(BranchRemoteException::class)
    abstract fun doRestfulGet(url: String): BranchResponse

    @Throws(BranchRemoteException::class)
    abstract fun doRestfulPost(url: String, payload: JSONObject): BranchResponse

    class BranchResponse(val responseData: String?, val responseCode: Int)

    class BranchRemoteException(val branchErrorCode: Int) : Exception("Branch remote error $branchErrorCode")
}
