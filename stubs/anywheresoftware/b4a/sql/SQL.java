// Stand-in for the B4A runtime class SQL, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.objects.collections.List;

/** An SQLite database of android.database.sqlite. */
public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String file, boolean createIfNeeded) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null,
                createIfNeeded ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public void Close() {
        db.close();
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public Object ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Object ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor cursor = db.rawQuery(query, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Reads the rows of a query result; the row is chosen with setPosition. */
    public static class CursorWrapper {
        private Cursor cursor;

        public void setObject(Object cursor) {
            this.cursor = (Cursor) cursor;
        }

        public boolean IsInitialized() {
            return cursor != null;
        }

        public void setPosition(int row) {
            cursor.moveToPosition(row);
        }

        public int getRowCount() {
            return cursor.getCount();
        }

        public int getColumnCount() {
            return cursor.getColumnCount();
        }

        public String GetColumnName(int index) {
            return cursor.getColumnName(index);
        }

        public String GetString(String column) {
            return cursor.getString(cursor.getColumnIndexOrThrow(column));
        }

        public String GetString2(int index) {
            return cursor.getString(index);
        }

        public int GetInt(String column) {
            return cursor.getInt(cursor.getColumnIndexOrThrow(column));
        }

        public long GetLong(String column) {
            return cursor.getLong(cursor.getColumnIndexOrThrow(column));
        }

        public void Close() {
            cursor.close();
        }
    }
}
