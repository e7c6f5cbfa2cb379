// Stand-in for the AWS SDK's AWSCredentials (aws-android-sdk-core). The local storage server
// takes no signature, so the keys are only carried along.
package com.amazonaws.auth

open class AWSCredentials(val awsAccessKeyId: String = "", val awsSecretKey: String = "")
