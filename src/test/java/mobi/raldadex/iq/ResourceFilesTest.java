package mobi.raldadex.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceFilesTest {
	@Rule
	public TemporaryFolder data = new TemporaryFolder();

	@Test
	public void aResourceArchiveNamedInGameseqWhoseFilesAreMissingIsFetchedAndUnpackedAtStart() throws Exception {
		// the app's copy of norms.db names an archive whose files ship nowhere
		File norms = new File(RuntimeEnvironment.getApplication().getFilesDir(), "norms.db");
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("norms.db")) {
			Files.copy(in, norms.toPath());
		}
		SQLiteDatabase db = SQLiteDatabase.openDatabase(norms.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// The value names the archive served below, and its other fields match the three numbered
		// .jpg entries that the zip holds.
		db.execSQL("UPDATE gameseq SET resourcefile=? WHERE acttxt='objectmemory2'", new Object[] {"pictures.zip;.jpg;1;3"});
		db.close();
		// The server serves files from the temporary root, so the archive is placed under
		// mg_android_resources, the path the app requests.
		data.newFolder("mg_android_resources");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data.getRoot(), "mg_android_resources/pictures.zip")))) {
			for (int n = 1; n <= 3; n++) {
				zip.putNextEntry(new ZipEntry(n + ".jpg"));
				// Each entry reuses a bundled object picture, so the unpacked files are non-empty,
				// as the length check below requires.
				zip.write(RuntimeEnvironment.getApplication().getAssets().open("objects/" + n + ".jpg").readAllBytes());
			}
		}
		StandInServer server = new StandInServer(data.getRoot(), 0);
		// The app takes its host from this property, so it must be set before launch to send the
		// requests to the local server.
		System.setProperty("mobi.raldadex.iq.host", "http://127.0.0.1:" + server.getPort());
		new Harness(new File("target/test-shots/resources")).launch();
		File unpacked = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "pictures");
		assertEquals(3, unpacked.list().length);
		assertTrue(new File(unpacked, "3.jpg").length() > 0);
		// After the download, the starter's file check must be complete and must find nothing
		// missing.
		assertTrue(starter._filecheckcompleted);
		assertEquals(0, starter._db._missingresourcelist.getSize());
		server.stop();
	}
}
