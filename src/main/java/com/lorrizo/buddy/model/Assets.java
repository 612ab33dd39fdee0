/*
 * A static holder that builds a libGDX AssetManager for absolute file paths and loads the
 * skeleton.atlas texture atlas from the components directory. create must run before dispose, and
 * loading blocks in finishLoading until the atlas has loaded or failed.
 */
package com.lorrizo.buddy.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.resolvers.AbsoluteFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.LogUtils;
import com.lorrizo.buddy.utils.Constant;

/**
 * 加载资源
 */

public class Assets {
    public static final String TAG = "Assets";
    public static AssetManager manager;
    public static TextureAtlas textureAtlas;

    public static void create() {
        AbsoluteFileHandleResolver resolver = new AbsoluteFileHandleResolver();
        manager = new AssetManager(resolver);      //建立资源管理器
        manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
        load();
    }

    private static void load() {
        String path = Constant.ALL_COMPONENTS_PATH + "/" + "skeleton.atlas";
        FileHandle fh = new FileHandle(path);
        // If the atlas is missing, it logs an error and asks the application to exit instead of
        // queuing a load that cannot succeed.
        if (!fh.exists()) {
            Gdx.app.error(TAG, "invalid file '" + path + "'");
            Gdx.app.exit();
            return;
        }
        // The guard skips queuing a path the manager already has loaded.
        if (!manager.isLoaded(path, TextureAtlas.class)) {           //加载图片
            manager.load(path, TextureAtlas.class);
        }
        manager.finishLoading();
        if (manager.isLoaded(path, TextureAtlas.class)) {
            Gdx.app.log(TAG, "Texture loaded!");
        } else {
            Gdx.app.log(TAG, "Texture not loaded!");
        }
    }

    public static TextureAtlas getTextureAtlas() {
        return textureAtlas;
    }

    /**
     * Disposing the manager also unloads and disposes the assets it loaded.
     */
    public static void dispose() {
        LogUtils.d("assets dispose");
        manager.dispose();
    }

}
