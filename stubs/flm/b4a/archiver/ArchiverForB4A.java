// Stand-in for the B4A library class ArchiverForB4A, written from the app's calls (not the maker's code).
package flm.b4a.archiver;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks zip archives with java.util.zip. */
public class ArchiverForB4A {

    /**
     * Unpacks dir/file into destDir (made if missing) and returns the number of files written.
     * Then raises <eventName>_unzipdone(true, count).
     */
    public int UnZip(BA ba, String dir, String file, String destDir, String eventName) throws IOException {
        int count = 0;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(dir, file)))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
                File target = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    zip.transferTo(out);
                }
                count++;
            }
        }
        ba.raiseEvent(this, eventName.toLowerCase(BA.cul) + "_unzipdone", true, count);
        return count;
    }
}
