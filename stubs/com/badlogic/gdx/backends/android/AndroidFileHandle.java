// Stand-in for the engine's Android backend: a file handle whose internal files are the app's Android assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle {
    private final AssetManager assets;

    AndroidFileHandle(AssetManager assets, File file, FileType type) {
        super(file, type);
        this.assets = assets;
    }

    AndroidFileHandle(AssetManager assets, String path, FileType type) {
        this(assets, new File(path.replace('\\', '/')), type);
    }

    private boolean isAsset() {
        return type == FileType.Internal;
    }

    private String assetPath() {
        return file.getPath().replace('\\', '/');
    }

    @Override
    public InputStream read() {
        if (!isAsset()) return super.read();
        try {
            return assets.open(assetPath());
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
        }
    }

    @Override
    public boolean exists() {
        if (!isAsset()) return super.exists();
        try {
            assets.open(assetPath()).close();
            return true;
        } catch (IOException ex) {
            return isDirectory();
        }
    }

    @Override
    public boolean isDirectory() {
        if (!isAsset()) return super.isDirectory();
        try {
            return assets.list(assetPath()).length > 0;
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public long length() {
        if (!isAsset()) return super.length();
        try (InputStream in = assets.open(assetPath())) {
            long total = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) total += n;
            return total;
        } catch (IOException ex) {
            return 0;
        }
    }

    @Override
    public FileHandle[] list() {
        if (!isAsset()) return super.list();
        try {
            String[] names = assets.list(assetPath());
            FileHandle[] handles = new FileHandle[names.length];
            for (int i = 0; i < names.length; i++) handles[i] = child(names[i]);
            return handles;
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error listing children: " + file + " (" + type + ")", ex);
        }
    }

    @Override
    public FileHandle child(String name) {
        name = name.replace('\\', '/');
        if (file.getPath().isEmpty()) return new AndroidFileHandle(assets, new File(name), type);
        return new AndroidFileHandle(assets, new File(file, name), type);
    }

    @Override
    public FileHandle sibling(String name) {
        if (file.getPath().isEmpty()) throw new GdxRuntimeException("Cannot get the sibling of the root.");
        return Gdx.files.getFileHandle(new File(file.getParent(), name.replace('\\', '/')).getPath(), type);
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        if (parent == null) parent = new File(type == FileType.Absolute ? "/" : "");
        return new AndroidFileHandle(assets, parent, type);
    }

    @Override
    public File file() {
        if (type == FileType.Local) return new File(Gdx.files.getLocalStoragePath(), file.getPath());
        return super.file();
    }
}
