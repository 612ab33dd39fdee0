/*
 * Builds combined atlas text files by reading .atlas files from RESOURCES_PATH, chosen by
 * file-name prefix, and writing their concatenated text to fixed output paths; the path getters
 * then choose which combined file to load, based on whether a role exists and whether a part file
 * is on disk. createAtlasJson writes a region-name to texture-path map to ALL_JSON_PATH. The part
 * builders look each region from a role map up in that json, turn the texture file name into an
 * atlas path, and append those atlases after a fixed prefix set. So createAtlasJson has to run
 * before any part builder, and cratePartAtlas before createDroublePartAtlas.
 */
package com.lorrizo.buddy.utils;


import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.bean.TextureObject;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;
import com.lorrizo.buddy.logicLayer.bean.realm.Role;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片资源文件管理类.
 *
 */

public class AtlasManager {

    //將除skeleton和comic以外的所有atlas文件合併到ALL_ATLAS_PATH
    public static void combineAllAtlas() {
        List<File> files = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Keeps only files with extension atlas whose base name starts with neither
                // skeleton nor comic; for example hair-1.atlas passes, while comic-x.atlas and
                // skeleton.atlas are dropped.
                String fileName = FileUtils.getFileNameNoExtension(f);
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && !fileName.startsWith("skeleton")
                        && !fileName.startsWith("comic");
            }
        });

        StringBuilder builder = new StringBuilder();

        // File texts are appended in the order the listing returns them, with nothing inserted
        // between files, and the result is written to ALL_ATLAS_PATH in one call.
        for (File atlas : files) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }
        FileIOUtils.writeFileFromString(Constant.ALL_ATLAS_PATH, builder.toString());

    }

    //將除skeleton以外的所有atlas文件合併，用於調試
    public static void combineAllAtlasForTest() {
        List<File> files = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                // Same selection as combineAllAtlas except that comic atlases are kept, so only
                // skeleton files are left out, and the output goes to a separate test path.
                String fileName = FileUtils.getFileNameNoExtension(f);
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && !fileName.startsWith("skeleton");
            }
        });

        StringBuilder builder = new StringBuilder();

        for (File atlas : files) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }
        FileIOUtils.writeFileFromString(Constant.ALL_ATLAS_PATH_FOR_TEST, builder.toString());

    }

    /**
     * 创建基础组件atlas资源文件
     */
    public static void createBaseAtlas() {

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // Selects atlases whose name starts with base, bg, background or prop;
                // getAtlasPath returns this output whenever no role exists.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith("base") ||
                        fileName.startsWith("bg") ||
                        fileName.startsWith("background") ||
                        fileName.startsWith("prop"));
            }
        });

        StringBuilder builder = new StringBuilder();

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }
        FileIOUtils.writeFileFromString(Constant.BASE_ATLAS_PATH, builder.toString());

    }

    /**
     * 漫画资源，创建基础组件atlas资源文件
     */
    public static void createComicBaseAtlas(String comic_name) {

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // Like createBaseAtlas but with the given comic's atlases and face atlases in
                // place of prop; the prefix is comic- plus the name, so a name a also matches
                // comic-ab.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith("base") ||
                        fileName.startsWith("bg") ||
                        fileName.startsWith("background") ||
                        fileName.startsWith("comic-" + comic_name) ||
                        fileName.startsWith("face"));
            }
        });

        StringBuilder builder = new StringBuilder();

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }
        FileIOUtils.writeFileFromString(Constant.COMIC_BASE_ATLAS_PATH, builder.toString());

    }


    /**
     * 漫画封面资源，创建基础组件atlas资源文件
     */
    public static void createComicCoverBaseAtlas(String comicName) {

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // Here the name itself is the prefix, with no comic- added, so the caller passes
                // the full file-name prefix of the cover atlases.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                     &&   (fileName.startsWith("base") ||
                        fileName.startsWith("bg") ||
                        fileName.startsWith("background") ||
                        fileName.startsWith(comicName) ||
                        fileName.startsWith("face"));
            }
        });

        StringBuilder builder = new StringBuilder();

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }
        FileIOUtils.writeFileFromString(Constant.COMIC_COVER_BASE_ATLAS_PATH, builder.toString());

    }


    /**
     * 返回最新的atlas路徑。根據角色、拆分等情況
     */
    public static String getAtlasPath(){
        // Only the part file's existence is checked; ALL_ATLAS_PATH is returned without checking
        // that combineAllAtlas has written it.
        if(DatabaseUtils.hasRole()){
            //已有角色
            if(isPartAtlasExists()){
                //部分資源atlas已存在
                return Constant.PART_ATLAS_PATH;
            }else{
                //未拆分，加載所有資源
                return Constant.ALL_ATLAS_PATH;
            }
        }else{
            //無角色 加載base
            return Constant.BASE_ATLAS_PATH;
        }
    }










    /**
     * 返回最新的漫画atlas路徑。根據角色、拆分等情況
     */
    public static String getComicAtlasPath(){
        // Unlike getAtlasPath, a role without a comic part file falls back to the comic base
        // atlas, so both non-part branches return the same file.
        if(DatabaseUtils.hasRole()){
            //已有角色
            if(isComicPartAtlasExists()){
                //漫画部分資源atlas已存在
                return Constant.COMIC_ATLAS_PATH;
            }else{
                return Constant.COMIC_BASE_ATLAS_PATH;
            }
        }else{
            //無角色 加載base
            return Constant.COMIC_BASE_ATLAS_PATH;
        }
    }


    /**
     * 返回最新的漫画封面atlas路徑。根據角色、拆分等情況
     */
    public static String getComicCoverAtlasPath(){
        // The existence check reads COMIC_ATLAS_PATH, the file createComicPartAtlas writes, and on
        // success returns the cover part path that createComicCoverPartAtlas writes.
        if(DatabaseUtils.hasRole()){
            //已有角色
            if(isComicPartAtlasExists()){
                //漫画部分資源atlas已存在
                return Constant.COMIC_COVER_PART_ATLAS_PATH;
            }else{
                return Constant.COMIC_COVER_BASE_ATLAS_PATH;
            }
        }else{
            //無角色 加載base
            return Constant.COMIC_COVER_BASE_ATLAS_PATH;
        }
    }


    /**
     * 判斷某個部件在不在所有的atlas裡。
     */
    public static boolean hasComponent(String attachmentName) {
        // Reads the whole combined atlas and does a plain substring test on its text, so a match
        // anywhere in the file counts, including inside a longer name.
        String all =  FileIOUtils.readFile2String(new File(Constant.ALL_ATLAS_PATH));

        return all.contains(attachmentName);
    }

    /**
     * 创建部分角色的atlas文件
     */
    public static void cratePartAtlas() {
        LogUtils.d("创建部分资源 atlas");
        //获取用户region
        //收集部件region
        //拼接小base atlas
        Map<String, String> modifyDrr = DatabaseUtils.getRoleHashMap();

        // The region-to-texture map written by createAtlasJson; that file must exist before this
        // runs.
        Map<String, String> allJson = GsonUtils.fromJson(FileIOUtils.readFile2String(Constant.ALL_JSON_PATH), new TypeToken<Map<String, String>>() {
        }.getType());
        //将json中的value值转为atlas文件路径
        List<String> atlasPaths = new ArrayList<>();
        //创建atlas文件
        StringBuilder builder = new StringBuilder();

        for (String key : modifyDrr.keySet()) {
            String regionName = modifyDrr.get(key);
            // Regions that the json does not know are skipped without notice.
            if (allJson.containsKey(regionName)) {
                String filePath = allJson.get(regionName);
                String atlasName = FileUtils.getFileNameNoExtension(filePath);
                // Example: a region mapped to a texture path ending in hair-3.png gives the atlas
                // name hair-3 and the path RESOURCES_PATH/hair-3.atlas.
                String atlasPath = Constant.RESOURCES_PATH + "/" + atlasName + ".atlas";
                // The contains check keeps one entry per atlas when several regions share a
                // texture; base-0 is left out because the prefix scan below already appends every
                // atlas whose name starts with base.
                if (!atlasPaths.contains(atlasPath)) {
                    if (!StringUtils.equals(atlasName, "base-0")) {
                        atlasPaths.add(atlasPath);
                    }
                }

            }
        }

        // The fixed part of the output is every prop and base atlas, and it comes before the
        // role-specific atlases.
        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith("prop") || fileName.startsWith("base"));
            }
        });

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }

        for (String atlasPath : atlasPaths) {
            builder.append(FileIOUtils.readFile2String(atlasPath));
        }

        // Once this file exists, getAtlasPath returns it for a user with a role.
        FileIOUtils.writeFileFromString(Constant.PART_ATLAS_PATH, builder.toString());

    }

    /**
     * 漫画资源，创建部分角色的atlas文件
     */
    public static void createComicPartAtlas(String comic_name) {
        LogUtils.d("创建漫画资源 atlas");
        //获取用户region
        //收集部件region
        //拼接小base atlas
        Map<String, String> modifyDrr = DatabaseUtils.getRoleHashMap();

        Map<String, String> allJson = GsonUtils.fromJson(FileIOUtils.readFile2String(Constant.ALL_JSON_PATH), new TypeToken<Map<String, String>>() {
        }.getType());
        //将json中的value值转为atlas文件路径
        List<String> atlasPaths = new ArrayList<>();
        //创建atlas文件
        StringBuilder builder = new StringBuilder();

        // Same region-to-atlas lookup as cratePartAtlas, with the same one-entry-per-atlas rule
        // and the same base-0 exclusion.
        for (String key : modifyDrr.keySet()) {
            String regionName = modifyDrr.get(key);
            if (allJson.containsKey(regionName)) {
                String filePath = allJson.get(regionName);
                String atlasName = FileUtils.getFileNameNoExtension(filePath);
                String atlasPath = Constant.RESOURCES_PATH + "/" + atlasName + ".atlas";
                if (!atlasPaths.contains(atlasPath)) {
                    if (!StringUtils.equals(atlasName, "base-0")) {
                        atlasPaths.add(atlasPath);
                    }
                }

            }
        }

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // The fixed set here is the comic's own atlases plus base, face, hairstyle and
                // outfit; the atlases collected from the role are appended after them.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith("comic-" + comic_name) ||
                        fileName.startsWith("base")
                        || fileName.startsWith("face")
                        || fileName.startsWith("hairstyle")
                        || fileName.startsWith("outfit"
                        ));
            }
        });

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }

        for (String atlasPath : atlasPaths) {
            builder.append(FileIOUtils.readFile2String(atlasPath));
        }
        // isComicPartAtlasExists tests for this file, and both comic path getters depend on it.
        FileIOUtils.writeFileFromString(Constant.COMIC_ATLAS_PATH, builder.toString());

    }

    /**
     * 漫画封面，创建部分角色的atlas文件
     */
    public static void createComicCoverPartAtlas(String comicName) {
        LogUtils.d("创建漫画封面资源 atlas");
        //获取用户region
        //收集部件region
        //拼接小base atlas
        Map<String, String> modifyDrr = DatabaseUtils.getRoleHashMap();

        Map<String, String> allJson = GsonUtils.fromJson(FileIOUtils.readFile2String(Constant.ALL_JSON_PATH), new TypeToken<Map<String, String>>() {
        }.getType());
        //将json中的value值转为atlas文件路径
        List<String> atlasPaths = new ArrayList<>();
        //创建atlas文件
        StringBuilder builder = new StringBuilder();

        for (String key : modifyDrr.keySet()) {
            String regionName = modifyDrr.get(key);
            if (allJson.containsKey(regionName)) {
                String filePath = allJson.get(regionName);
                String atlasName = FileUtils.getFileNameNoExtension(filePath);
                String atlasPath = Constant.RESOURCES_PATH + "/" + atlasName + ".atlas";
                if (!atlasPaths.contains(atlasPath)) {
                    if (!StringUtils.equals(atlasName, "base-0")) {
                        atlasPaths.add(atlasPath);
                    }
                }

            }
        }

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // The cover set is every atlas whose name starts with comicName as given, plus
                // base and face.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith(comicName)
                        || fileName.startsWith("base")
                        || fileName.startsWith("face"));
            }
        });

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }

        for (String atlasPath : atlasPaths) {
            builder.append(FileIOUtils.readFile2String(atlasPath));
        }
        // getComicCoverAtlasPath returns this file only when a role exists and COMIC_ATLAS_PATH is
        // also on disk.
        FileIOUtils.writeFileFromString(Constant.COMIC_COVER_PART_ATLAS_PATH, builder.toString());

    }

    /**
     * 将drouble开头的atlas文件与部分角色atlas合并
     */
    public static void createDroublePartAtlas() {
        // Reads the part atlas that cratePartAtlas writes; its text goes after all drouble atlases
        // in the output.
        String partAtlas = FileIOUtils.readFile2String(Constant.PART_ATLAS_PATH);
        List<File> placeholderFiles = FileUtils.listFilesInDirWithFilter(Constant.RESOURCES_PATH, new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // Uses the String-path overload of the listing call, with the same extension test
                // as the other builders.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas") && fileName.startsWith("drouble");
            }
        });

        StringBuilder builder = new StringBuilder();

        for (File placeholder : placeholderFiles) {
            builder.append(FileIOUtils.readFile2String(placeholder));
        }

        FileIOUtils.writeFileFromString(Constant.DROUBLE_PART_ATLAS_PATH, builder.append(partAtlas).toString());

    }

    public static boolean isPartAtlasExists() {
        // An existence test only; the file's contents are not read.
        return FileUtils.isFileExists(Constant.PART_ATLAS_PATH);
    }

    public static boolean isComicPartAtlasExists() {
        return FileUtils.isFileExists(Constant.COMIC_ATLAS_PATH);
    }

    /**
     * 创建region名到贴图文件路径的json文件
     */
    public static void createAtlasJson(TextureAtlas atlas) {
        LogUtils.d("创建atlas json文件");
        // items is the backing array of the libGDX Array and can hold null slots past its size, so
        // each region is null-checked below.
        List<TextureAtlas.AtlasRegion> regions = Arrays.asList(atlas.getRegions().items);
        Map<String, String> texObjects = new HashMap<>();

        for (TextureAtlas.AtlasRegion region : regions) {
            if (region == null) continue;
            // Round-trips the texture through Gson into TextureObject to reach the nested file
            // path; if two regions share a name, the later one's path replaces the earlier one.
            TextureObject textureObject = GsonUtils.fromJson(GsonUtils.toJson(region.getTexture()), TextureObject.class);
            texObjects.put(region.name, textureObject.getData().getFile().getFile().getPath());
        }

        String regionsJson = GsonUtils.toJson(texObjects);
        // Overwrites the json read by cratePartAtlas, by both comic part builders and by
        // crateTempAtlas.
        FileIOUtils.writeFileFromString(Constant.ALL_JSON_PATH, regionsJson);
    }

    /**
     * 传入一个role，将该角色的所有部件和region加入map。
     * @return map
     */
    public static Map<String, String> getMapFromRole(Role main) {
        Map<String, String> regionMap = new HashMap<>();
        // A null role gives an empty, mutable map rather than null.
        if (null == main) return regionMap;
        List<Component> components = new ArrayList<>();

        // Each slot adds its components only when it is set; because later puts with the same
        // attachment name overwrite earlier ones, the order matters, and a hair component wins
        // over a cloth one.
        if (null != main.getCloth()) components.addAll(main.getCloth().getComponents());
        if (null != main.getHat()) components.addAll(main.getHat().getComponents());
        if (null != main.getGlasses()) components.addAll(main.getGlasses().getComponents());
        if (null != main.getHeadphone()) components.addAll(main.getHeadphone().getComponents());
        if (null != main.getShoes()) components.addAll(main.getShoes().getComponents());
        if (null != main.getEye()) components.addAll(main.getEye().getComponents());
        if (null != main.getEyeBrow()) components.addAll(main.getEyeBrow().getComponents());
        if (null != main.getNose()) components.addAll(main.getNose().getComponents());
        if (null != main.getHair()) components.addAll(main.getHair().getComponents());

        for (Component component : components) {
            // Keys are attachment names and values are region names, which is the shape the atlas
            // builders expect.
            regionMap.put(component.getAttachmentName(), component.getRegionName());
        }

        return regionMap;
    }

    /**
     * 创建特定部分角色的atlas文件
     *
     * @param tabName   eye shoes etc.
     */
    public static void crateTempAtlas(HashMap<String, String> regionMap, String tabName) {

        Map<String, String> allJson = GsonUtils.fromJson(FileIOUtils.readFile2String(Constant.ALL_JSON_PATH), new TypeToken<Map<String, String>>() {
        }.getType());
        //将json中的value值转为atlas文件路径
        List<String> atlasPaths = new ArrayList<>();

        // Same lookup as cratePartAtlas, but driven by the caller's map instead of the stored
        // role.
        for (String key : regionMap.keySet()) {
            String regionName = regionMap.get(key);
            if (allJson.containsKey(regionName)) {
                String filePath = allJson.get(regionName);
                String atlasName = FileUtils.getFileNameNoExtension(filePath);
                String atlasPath = Constant.RESOURCES_PATH + "/" + atlasName + ".atlas";
                if (!atlasPaths.contains(atlasPath)) {
                    if (!StringUtils.equals(atlasName, "base-0")) {
                        atlasPaths.add(atlasPath);
                    }
                }
            }
        }

        List<File> atlasFiles = FileUtils.listFilesInDirWithFilter(new File(Constant.RESOURCES_PATH), new FileFilter() {
            @Override
            public boolean accept(File f) {
                String fileName = FileUtils.getFileNameNoExtension(f);
                // tabName is used as a file-name prefix; for example eye adds every atlas starting
                // with eye alongside prop and base.
                return StringUtils.equals(FileUtils.getFileExtension(f), "atlas")
                        && (fileName.startsWith("prop")
                        || fileName.startsWith("base")
                        || fileName.startsWith(tabName));
            }
        });

        //创建atlas文件
        StringBuilder builder = new StringBuilder();

        for (File atlas : atlasFiles) {
            builder.append(FileIOUtils.readFile2String(atlas));
        }

        for (String atlasPath : atlasPaths) {
            builder.append(FileIOUtils.readFile2String(atlasPath));
        }
        // Written to TEMP_ATLAS_PATH, which none of the path getters in this class return.
        FileIOUtils.writeFileFromString(Constant.TEMP_ATLAS_PATH, builder.toString());
    }

    public static void updatePartAtlas() {
        // Rebuilds PART_ATLAS_PATH from the role map currently stored.
        cratePartAtlas();
    }
}
