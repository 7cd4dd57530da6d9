// Stand-in for the B4A runtime class File, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Files on disk and in the app's assets. The folder DirAssets is a marker name: files there are
 * read through the AssetManager of BA.applicationContext.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    /** Opens a file of the assets (exact name, else its lower case form) or of the disk. */
    public static InputStream openInput(String dir, String file) {
        try {
            if (!ASSETS.equals(dir))
                return new FileInputStream(new java.io.File(dir, file));
            try {
                return BA.applicationContext.getAssets().open(file);
            } catch (FileNotFoundException e) {
                return BA.applicationContext.getAssets().open(file.toLowerCase(BA.cul));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean Exists(String dir, String file) {
        if (!ASSETS.equals(dir))
            return new java.io.File(dir, file).exists();
        try {
            openInput(dir, file).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void Delete(String dir, String file) {
        new java.io.File(dir, file).delete();
    }

    /** The names of the files and folders in the folder; an uninitialized list if it cannot be read. */
    public List ListFiles(String dir) {
        List names = new List();
        try {
            String[] found = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("")
                    : new java.io.File(dir).list();
            if (found != null)
                names.setObject(new ArrayList<Object>(Arrays.asList((Object[]) found)));
        } catch (IOException e) {
            // left uninitialized
        }
        return names;
    }

    public InputStreamWrapper OpenInput(String dir, String file) {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(openInput(dir, file));
        return in;
    }

    public OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return out;
    }

    public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            Copy2(openInput(dirSource, fileSource), out);
        }
    }

    /** Copies everything from in to out, then closes in (out stays open). */
    public void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream source = in) {
            source.transferTo(out);
        }
    }

    public String ReadString(String dir, String file) throws IOException {
        try (InputStream in = openInput(dir, file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    /** Reads UTF-8 text from a stream. */
    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize(InputStream in) {
            setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }

        /** The next line, or null at the end. */
        public String ReadLine() throws IOException {
            return getObject().readLine();
        }

        public void Close() throws IOException {
            getObject().close();
        }

        /** The rest of the text; closes the stream. */
        public String ReadAll() throws IOException {
            try (BufferedReader reader = getObject()) {
                StringBuilder text = new StringBuilder();
                char[] buffer = new char[8192];
                for (int n; (n = reader.read(buffer)) != -1;)
                    text.append(buffer, 0, n);
                return text.toString();
            }
        }
    }

    /** Writes UTF-8 text to a stream. */
    public static class TextWriterWrapper extends AbsObjectWrapper<Writer> {
        public void Initialize(OutputStream out) {
            setObject(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        }

        public void WriteLine(String line) throws IOException {
            getObject().write(line + "\n");
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
