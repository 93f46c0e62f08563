package com.torlerel.ball.storage;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.torlerel.ball.app.GameContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * store files into local storage helper class. <br>
 * files go to the sdcard when it is mounted, otherwise to the application's private storage.
 */
public final class FileStorage {
    
    /**
     * this field reference to application context.
     */
    private Context context = GameContext.getController().getContext();
    
    /**
     * root file.
     */
    private File sdRoot;
    
    /**
     * constructor.
     */
    public FileStorage() {
        // The context field is read from GameContext when each instance is created, so the host
        // activity must already exist before this constructor runs.
        Log.i("FileAccess", context.getFilesDir().getAbsolutePath());
        Log.i("FileAccess", context.getCacheDir().getAbsolutePath());
    }
    
    /**
     * resolve a file under the sdcard folder, creating its parent folders.
     *
     * @param filePath
     *            file path.
     * @return the file, or null when no sdcard is mounted.
     */
    public File resolveFile(final String filePath) {
        // sdRoot is refreshed only while the sdcard is mounted; otherwise it keeps whatever an
        // earlier call stored.
        boolean isSDExist = false;
        String storagePath = Environment.getExternalStorageState();
        
        if (storagePath.equals(Environment.MEDIA_MOUNTED)) {
            isSDExist = true;
            sdRoot = Environment.getExternalStorageDirectory();
        }
        
        File ret = null;
        if (isSDExist) {
            // This path has no "image/" segment, so resolveFile("image/a.png") names the same file
            // that saveFile(data, "a.png") writes on the sdcard.
            String loctalPath = ".com.torlerel.ball/" + filePath;
            ret = new File(sdRoot, loctalPath);
            File path = ret.getParentFile();
            // The result of mkdirs is ignored; a failure shows up only when the file is later
            // opened.
            if (!path.exists()) {
                path.mkdirs();
            }
            
        }
        // Returns null whenever the sdcard is not mounted, so callers must check for null.
        return ret;
    }
    
    /**
     * save file.
     *
     * @param data
     *            data.
     * @param filePath
     *            file path.
     */
    public void saveFile(final byte[] data, final String filePath) {
        boolean isSDExist = false;
        String storagePath = Environment.getExternalStorageState();
        
        if (storagePath.equals(Environment.MEDIA_MOUNTED)) {
            isSDExist = true;
            sdRoot = Environment.getExternalStorageDirectory();
        }
        
        // Without an sdcard, filePath must be a plain name. openFileOutput rejects path separators
        // with IllegalArgumentException, which the IOException catch below does not handle.
        if (!isSDExist) {
            FileOutputStream fos = null;
            try {
                fos = context.openFileOutput(filePath, Context.MODE_PRIVATE);
                try {
                    fos.write(data);
                } finally {
                    fos.close();
                }
            } catch (IOException e) {
                // Errors are only logged, so callers cannot tell that a save failed.
                Log.e("FileAccess", "saveLocal error", e);
            }
        } else {
            String loctalPath = ".com.torlerel.ball/image/" + filePath;
            try {
                File f = new File(sdRoot, loctalPath);
                File path = f.getParentFile();
                if (!path.exists()) {
                    path.mkdirs();
                }
                FileOutputStream fout = new FileOutputStream(f);
                try {
                    fout.write(data);
                } finally {
                    fout.close();
                }
            } catch (Exception e) {
                Log.e("FileAccess", "save sdcard error", e);
            }
        }
    }
    
    /**
     * read lines from file.
     *
     * @param filename
     *            name of file to read.
     * @return all non-blank lines in file.
     */
    public List readLines(final String filename) {
        // Reads private storage only, even when the sdcard is mounted, so files saved there by
        // saveFile are not seen here.
        List ret = new ArrayList();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.openFileInput(filename), "UTF-8"));
            String line = null;
            while ((line = br.readLine()) != null) {
                // Lines that are empty or only whitespace are skipped; kept lines are not trimmed.
                if (!(line == null || line.trim().length() == 0)) {
                    ret.add(line);
                }
            }
            br.close();
            return ret;
        } catch (IOException e) {
            Log.e("FileAccess", "readLocal error", e);
            return ret;
        }
    }

    /**
     * get an image file, on the sdcard when mounted, otherwise in private storage.
     *
     * @param filePath
     *            file path.
     * @return the image file.
     */
    public File getImageFile(final String filePath) {
        boolean isSDExist = false;
        String storagePath = Environment.getExternalStorageState();

        if (storagePath.equals(Environment.MEDIA_MOUNTED)) {
            isSDExist = true;
            sdRoot = Environment.getExternalStorageDirectory();
        }

        File ret = null;
        // This uses the same location choice as saveFile, so a file saved under filePath is found
        // here while the mount state is unchanged. It never returns null and does not check that
        // the file exists.
        if (!isSDExist) {
            ret = context.getFileStreamPath(filePath);
        } else {
            String loctalPath = ".com.torlerel.ball/image/" + filePath;
            ret = new File(sdRoot, loctalPath);
        }
        return ret;
    }
    
}
