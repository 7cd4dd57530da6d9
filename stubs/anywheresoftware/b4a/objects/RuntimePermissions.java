// Stand-in for the B4A runtime class RuntimePermissions, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The app-specific external folder, which needs no permission. */
public class RuntimePermissions {
    public String GetSafeDirDefaultExternal(String subFolder) {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        if (dir == null)
            dir = BA.applicationContext.getFilesDir();
        if (subFolder.length() > 0)
            dir = new java.io.File(dir, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
