/*
 * Each instance runs one HTTP GET or POST through an OkHttp client and keeps the response body in
 * memory. A caller runs _initialize with a job name and target, then _download or _postbytes. The
 * client answers through hc_responsesuccess or hc_responseerror. Success copies the body into _out
 * asynchronously, and response_streamfinish then calls _complete. _complete sets _success and
 * _errormessage and posts JobDone to the target, after which _getstring or _getinputstream read
 * the buffer until _release drops it.
 */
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
     * instances through the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first initialize of this instance, but class globals run on
        // every call, so re-initializing resets the job's fields and replaces the client.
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
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public java.io.ByteArrayOutputStream _out = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_out = null;
return "";
}
/**
 * Fetches the address; JobDone(Me) is raised on the target when it has finished.
 */
public String  _download(String _link) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializeGet(_link);
// Execute returns at once, and the result comes back later as an "hc" event, so _initialize must
// have run first.
_hc.Execute(ba,_req,(int) (1));
return "";
}
/**
 * Ends the job: JobDone(Me) on the target, from the main thread.
 */
public String  _complete(boolean _ok,String _error) throws Exception{
_success = _ok;
_errormessage = _error;
// CallSubDelayed2 queues JobDone instead of calling it, so the target runs it after the current
// event has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper  _getinputstream() throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// _out is null before a successful response and after _release, so reading here at those times
// throws NullPointerException.
_in.setObject((java.io.InputStream)(new java.io.ByteArrayInputStream(_out.toByteArray())));
if (true) return _in;
return null;
}
public String  _getstring() throws Exception{
// The body is always decoded as UTF-8, whatever charset the server declared.
if (true) return new String(_out.toByteArray(),"UTF8");
return "";
}
public String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
// The response can be null when the request failed before any answer arrived.
if (_response != null) _response.Release();
_complete(anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// A new buffer for each response keeps a reused job from mixing two bodies.
_out = new java.io.ByteArrayOutputStream();
_response.GetAsynchronously(ba,"response",_out,anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
// The "hc" prefix ties the client's events to the _hc_response subs.
_hc.Initialize("hc");
return "";
}
public String  _postbytes(String _link,byte[] _data) throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
_req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
_req.InitializePost2(_link,_data);
_hc.Execute(ba,_req,(int) (1));
return "";
}
public String  _release() throws Exception{
_out = null;
return "";
}
public String  _response_streamfinish(boolean _ok,int _taskid) throws Exception{
// A false _ok means the status was fine but copying the body failed.
if (_ok) { 
_complete(anywheresoftware.b4a.keywords.Common.True,"");
 }else {
_complete(anywheresoftware.b4a.keywords.Common.False,"the answer could not be read");
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
