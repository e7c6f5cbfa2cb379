// Stand-in for the AWS S3 GeneratePresignedUrlRequest (aws-android-sdk-s3; AWS is not reachable
// here).
package com.amazonaws.services.s3.model;

import com.amazonaws.HttpMethod;
import java.util.Date;

public class GeneratePresignedUrlRequest {
    private final String bucketName;
    private final String key;
    private HttpMethod method = HttpMethod.GET;
    private Date expiration;

    /**
     * Only this constructor exists, unlike the SDK's class, which also takes an HttpMethod.
     */
    public GeneratePresignedUrlRequest(String bucketName, String key) {
        this.bucketName = bucketName;
        this.key = key;
    }

    public String getBucketName() { return bucketName; }

    public String getKey() { return key; }

    public HttpMethod getMethod() { return method; }

    public void setMethod(HttpMethod method) { this.method = method; }

    public Date getExpiration() { return expiration; }

    public void setExpiration(Date expiration) { this.expiration = expiration; }
}
