// Stand-in for the B4A runtime class MediaPlayerWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

/** Plays one sound file with an android.media.MediaPlayer. */
public class MediaPlayerWrapper {
    private MediaPlayer player;

    public void Initialize() {
        player = new MediaPlayer();
    }

    /** Loads and prepares a file of the assets (File.DirAssets) or of a folder. */
    public void Load(String dir, String file) {
        try {
            player.reset();
            if (File.getDirAssets().equals(dir)) {
                AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
                player.setDataSource(fd);
                fd.close();
            } else {
                player.setDataSource(new java.io.File(dir, file).getAbsolutePath());
            }
            player.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void Play() {
        player.start();
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }

    public void Release() {
        player.release();
    }
}
