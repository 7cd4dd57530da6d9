package mobi.raldadex.iq;

import anywheresoftware.b4a.BA;

/**
 * Loads a picture as a view's background and resizes one side of the view so the picture keeps
 * its aspect ratio.
 */
public class imageextras {

	private static imageextras mostCurrent = new imageextras();

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keeps the view's width and sets its height from the picture's ratio.
 */
public static String  _loadimageadjustheight(BA ba,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_v.setHeight((int) (_v.getWidth()*_bmp.getHeight()/(double)_bmp.getWidth()));
_setbackground(ba,_bmp,_v);
return "";
}
/**
 * Keeps the view's height and sets its width from the picture's ratio.
 */
public static String  _loadimageadjustwidth(BA ba,String _dir,String _filename,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_v.setWidth((int) (_v.getHeight()*_bmp.getWidth()/(double)_bmp.getHeight()));
_setbackground(ba,_bmp,_v);
return "";
}
public static String  _loadimageadjustwidth2(BA ba,String _dir,String _filename,anywheresoftware.b4a.objects.PanelWrapper _p,boolean _b) throws Exception{
throw new UnsupportedOperationException("imageextras.LoadImageAdjustWidth2");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setbackground(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_v.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
}
