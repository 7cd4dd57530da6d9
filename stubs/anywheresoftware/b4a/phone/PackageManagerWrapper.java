// Stand-in for the B4A runtime class PackageManagerWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** Asks the PackageManager about installed apps. */
public class PackageManagerWrapper {

    /** The package names of the installed apps. */
    public List GetInstalledPackages() {
        List names = new List();
        names.Initialize();
        for (PackageInfo info : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            names.Add(info.packageName);
        return names;
    }

    /** The launch intent of the package; an uninitialized intent when it has none. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        Intent intent = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent == null ? new IntentWrapper() : AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent);
    }
}
