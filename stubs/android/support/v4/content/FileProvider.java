// Replacement for the support library's FileProvider, written from the app's one call
// (dbuiclass._createfileprovideruri, by name through JavaObject): the content URI under which the
// app shares one of its files, named by the provider's authority and the file's path.
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
	public static Uri getUriForFile(Context context, String authority, File file) {
		return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
	}
}
