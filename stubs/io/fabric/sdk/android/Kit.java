// Plain stand-in for the crash-report framework's kit type that crashlytics.java names by string.
package io.fabric.sdk.android;

public class Kit {
}
