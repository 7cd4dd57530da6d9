// Plain stand-in for the crash-report kit the app starts by name (crashlytics.java): it keeps the keys
// it is given and reports nothing.
package com.crashlytics.android;

import java.util.HashMap;

public class Crashlytics extends io.fabric.sdk.android.Kit {
	public final HashMap<String, String> keys = new HashMap<String, String>();

	public void setString(String key, String value) {
		keys.put(key, value);
	}
}
