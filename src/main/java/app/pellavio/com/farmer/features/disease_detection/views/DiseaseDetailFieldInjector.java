/*
 * Static setters that place an AmazonS3Uploader, EventBus, FrescoUtils and ImageUtils into fields
 * of AddDiseaseSowingDateFragment, the type DiseaseBaseFragment injects through
 * DiseaseDetailInjector. Each assigns its argument directly with no null check, so those fields
 * must be visible within this package.
 */
package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.utilities.ImageUtils;

import app.s3upload.AmazonS3Uploader;

import app.fresco.FrescoUtils;

import app.eventbus.EventBus;

public final class DiseaseDetailFieldInjector {
    public static void injectAmazonS3Uploader(AddDiseaseSowingDateFragment fragment, AmazonS3Uploader amazonS3Uploader) {
        fragment.amazonS3Uploader = amazonS3Uploader;
    }

    public static void injectEventBus(AddDiseaseSowingDateFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectFrescoUtils(AddDiseaseSowingDateFragment fragment, FrescoUtils frescoUtils) {
        fragment.frescoUtils = frescoUtils;
    }

    public static void injectImageUtils(AddDiseaseSowingDateFragment fragment, ImageUtils imageUtils) {
        fragment.imageUtils = imageUtils;
    }
}
