package mobi.raldadex.iq;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance, while the sub table is loaded once and shared by all
     * instances through the static field. Class_Globals runs on every call, so a second Initialize
     * builds a fresh set of views, and the earlier ones stay in the panel they were added to.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mobi.raldadex.iq.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode Class_Globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mobi.raldadex.iq.httpjob.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public byte[] _result = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_result = null;
return "";
}
/**
 * Fetches the address; JobDone(Me) is raised on the target when it has finished.
 */
public String  _download(String _link) throws Exception{
_execute(_link,null);
return "";
}
/**
 * Runs the request off the main thread (a POST when there is data); the result comes back on the
 * main thread.
 */
public String  _execute(final String _link,final byte[] _data) throws Exception{
new Thread(new Runnable() {
	public void run() {
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
			if (_data != null) {
				c.setDoOutput(true);
				try (java.io.OutputStream out = c.getOutputStream()) {
					out.write(_data);
				}
			}
			int code = c.getResponseCode();
			boolean ok = code >= 200 && code < 300;
			java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
			try (java.io.InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
				byte[] buf = new byte[8192];
				for (int n; in != null && (n = in.read(buf)) > 0;)
					body.write(buf, 0, n);
			}
			_done(ok, body.toByteArray(), ok ? "" : code + " " + c.getResponseMessage());
		} catch (Exception e) {
			_done(false, null, String.valueOf(e));
		}
	}
}).start();
return "";
}
private void _done(final boolean success, final byte[] result, final String errormessage) {
	BA.handler.post(new Runnable() {
		public void run() {
			_success = success;
			_result = result;
			_errormessage = errormessage;
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",(Object)(httpjob.this));
		}
	});
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
throw new UnsupportedOperationException("httpjob.GetInputStream");
}
public String  _getstring() throws Exception{
if (true) return new String(_result,"UTF-8");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
_execute(_link,_data);
return "";
}
public String  _release() throws Exception{
_result = null;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
