// Stand-in for the B4A library class OkHttpClientWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Holds an OkHttp client (the served okhttp3 library); the app only creates the wrapper. */
public class OkHttpClientWrapper extends AbsObjectWrapper<okhttp3.OkHttpClient> {
}
