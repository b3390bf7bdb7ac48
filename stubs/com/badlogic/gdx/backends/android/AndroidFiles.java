// Stand-in for the engine's Android backend: internal files are the Activity's assets, local ones its files folder.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import java.io.File;

public class AndroidFiles implements Files {
    private final AssetManager assets;
    private final String localPath;
    private final File externalDir;

    public AndroidFiles(Context context) {
        assets = context.getAssets();
        localPath = context.getFilesDir().getAbsolutePath() + "/";
        externalDir = context.getExternalFilesDir(null);
    }

    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        return new AndroidFileHandle(type == FileType.Internal ? assets : null, path, type);
    }

    @Override
    public FileHandle classpath(String path) {
        return getFileHandle(path, FileType.Classpath);
    }

    @Override
    public FileHandle internal(String path) {
        return getFileHandle(path, FileType.Internal);
    }

    @Override
    public FileHandle external(String path) {
        return getFileHandle(path, FileType.External);
    }

    @Override
    public FileHandle absolute(String path) {
        return getFileHandle(path, FileType.Absolute);
    }

    @Override
    public FileHandle local(String path) {
        return getFileHandle(path, FileType.Local);
    }

    @Override
    public String getExternalStoragePath() {
        return externalDir == null ? null : externalDir.getAbsolutePath() + "/";
    }

    @Override
    public boolean isExternalStorageAvailable() {
        return externalDir != null;
    }

    @Override
    public String getLocalStoragePath() {
        return localPath;
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }
}
