// Stand-in for the B4A runtime class RandomAccessFile, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * A file read and written at given positions. An object is stored as its length (4 bytes)
 * followed by its Java serialization; lists are stored as ArrayLists.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
    }

    public void WriteB4XObject(Object value, long position) throws IOException {
        if (value instanceof java.util.List)
            value = new ArrayList<Object>((java.util.List<?>) value);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        file.seek(position);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
    }

    public Object ReadB4XObject(long position) throws IOException, ClassNotFoundException {
        file.seek(position);
        byte[] bytes = new byte[file.readInt()];
        file.readFully(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        }
    }

    public void Close() throws IOException {
        file.close();
    }
}
