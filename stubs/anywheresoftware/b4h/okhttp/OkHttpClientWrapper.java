// Stand-in for the B4A library class OkHttpClientWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.OutputStream;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds an OkHttp client (the served okhttp3 library). Execute runs a request on its own thread,
 * named "OkHttp task <id>", and raises the answer's event on the main thread.
 */
public class OkHttpClientWrapper extends AbsObjectWrapper<OkHttpClient> {
    /** The system property that points the app's fixed addresses at another host (scheme://host[:port]). */
    public static final String HOST_PROPERTY = "mobi.raldadex.iq.host";
    private String eventName;

    public void Initialize(String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        setObject(new OkHttpClient());
    }

    /**
     * Raises <event>_responsesuccess(response, TaskId) for a 2xx answer, else
     * <event>_responseerror(response, reason, statusCode, TaskId) (response null and code -1 when
     * no answer came).
     */
    public boolean Execute(final BA ba, final OkHttpRequest Request, final int TaskId) {
        new Thread(new Runnable() {
            public void run() {
                OkHttpResponse res = new OkHttpResponse();
                try {
                    Response r = getObject().newCall(Request.getObject()).execute();
                    res.status = r.code();
                    res.body = r.body().bytes();
                    r.close();
                    if (r.isSuccessful())
                        ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, TaskId, eventName + "_responsesuccess",
                                false, new Object[] {res, TaskId});
                    else
                        ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, TaskId, eventName + "_responseerror",
                                false, new Object[] {res, r.code() + " " + r.message(), r.code(), TaskId});
                } catch (IOException e) {
                    ba.raiseEventFromDifferentThread(OkHttpClientWrapper.this, null, TaskId, eventName + "_responseerror",
                            false, new Object[] {null, String.valueOf(e), -1, TaskId});
                }
            }
        }, "OkHttp task " + TaskId).start();
        return true;
    }

    public static class OkHttpRequest extends AbsObjectWrapper<Request> {
        public void InitializeGet(String URL) {
            setObject(new Request.Builder().url(host(URL)).build());
        }

        public void InitializePost2(String URL, byte[] Data) {
            setObject(new Request.Builder().url(host(URL))
                    .post(RequestBody.create(Data, MediaType.get("application/octet-stream"))).build());
        }

        /** The address with its scheme and host replaced by the HOST_PROPERTY value, when that is set. */
        static String host(String url) {
            String host = System.getProperty(HOST_PROPERTY, "");
            if (host.isEmpty())
                return url;
            int path = url.indexOf('/', url.indexOf("://") + 3);
            return host + (path < 0 ? "/" : url.substring(path));
        }
    }

    /** An answer whose body has been read. */
    public static class OkHttpResponse {
        int status;
        byte[] body;

        public int getStatusCode() {
            return status;
        }

        /** Lets go of the read body. */
        public void Release() {
            body = null;
        }

        /** Writes the body to Output, then raises <EventName>_streamfinish(success, TaskId). */
        public void GetAsynchronously(BA ba, String EventName, OutputStream Output, boolean CloseOutput, int TaskId) {
            boolean success = true;
            try {
                Output.write(body);
                if (CloseOutput)
                    Output.close();
            } catch (IOException e) {
                success = false;
            }
            ba.raiseEventFromDifferentThread(this, null, TaskId, EventName.toLowerCase(BA.cul) + "_streamfinish", false,
                    new Object[] {success, TaskId});
        }
    }
}
