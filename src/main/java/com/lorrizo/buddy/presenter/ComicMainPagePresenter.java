/*
 * Drives the comic home page. It fetches the paged caricature list, keeps a merged, de-duplicated
 * copy sorted by showTime newest first, and passes it to the view. getCaricature replaces the list
 * and stores the paging cookie and end flag. addCaricature sends that cookie back to fetch more
 * and merges the result. Downloaded packages go through unZipFile, then copyJsonAndResources, then
 * createBaseAndPartAtlas. Together they spread files into the female and male cover and asset
 * folders and rebuild the combined atlas files. Realm comic records track which comics were
 * watched.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.koushikdutta.ion.Ion;
import com.lorrizo.buddy.bean.Caricature;
import com.lorrizo.buddy.bean.Caricature.CaricatureListBean;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.bean.Metadata;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.UmengToken;
import com.lorrizo.buddy.logicLayer.bean.realm.Comic;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.lorrizo.buddy.utils.DeviceUuidFactory;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.ComicMainPageView;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComicMainPagePresenter extends BasePresenter<ComicMainPageView> {
    /**
     *
     * 0：没到底
     * 1：到底了
     */
    private int isFinish = 0 ;
    /**
     * Paging value from the latest list response, sent back by addCaricature. It is null until a
     * list request has succeeded.
     */
    private String cookie;
    /**
     * The list the view displays. getCaricatureListBeans hands out this same instance, so callers
     * see later replacements and merges.
     */
    private List<CaricatureListBean> caricatureListBeans = new ArrayList<>();
    RealmHelper realmHelper = new RealmHelper();

    public ComicMainPagePresenter(Context context, ComicMainPageView mvpView) {
        super(context, mvpView);
    }

    public int getIsFinish() {
        return isFinish;
    }

    public List<CaricatureListBean> getCaricatureListBeans() {
        return caricatureListBeans;
    }

    /**
     * Lists the cover directory and keeps only entries whose name without extension is not empty.
     */
    public List<File> getAllComicCover() {
        return FileUtils.listFilesInDirWithFilter(Constant.COMIC_COVER_PATH, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String fileNameNoExtension = FileUtils.getFileNameNoExtension(pathname);
                return !StringUtils.isEmpty(fileNameNoExtension);
            }
        });
    }

    /**
     * Reports a comic-view event under the given tag through MobUtils.
     */
    public void addUmengStatic(String tag) {
        MobUtils.addComicView(context, tag);
    }

    /**
     * Adds at most one Comic per name; a repeat call with the same name returns early.
     */
    public void saveToDatabase(String name) {
        Comic comic = realmHelper.findComicByName(name);
        if (comic != null) {
            return;
        }
        comic = new Comic();
        comic.setName(name);
        realmHelper.addComic(comic);
    }

    public boolean hasWatchedComic(String name) {
        Comic comic = realmHelper.findComicByName(name);
        if (comic != null) {
            return true;
        }
        return false;
    }

    /**
     * Turns metadata into a replacement map through MetaDataUtils and hands it to the view's
     * changeRole.
     */
    private void changeMap(Metadata metadata) {
        Map<String, String> replaceMap = MetaDataUtils.getReplaceMap(metadata);
        mvpView.changeRole(replaceMap);
    }


    public void getCaricature() {
        mvpView.showLoading();
        // The device UUID, the latest token's user id and the fixed platform string identify the
        // caller. getLastToken() must not be null.
        String deviceId = DeviceUuidFactory.getInstance(context).getDeviceUuid().toString();
        String accessToken = realmHelper.getLastToken().getUserId();
        String platform = "android";
        addSubscription(apiStores.getCaricatureList( deviceId,  accessToken,  platform), new ApiCallback<Caricature>(context) {
            @Override
            public void onSuccess(int result, String msg, Caricature caricature) {
                // A null or empty page is reported as a failure. The current list, isFinish and
                // cookie are then left unchanged.
                if (caricature == null || caricature.getCaricatureList() == null || caricature.getCaricatureList().isEmpty()) {
                    mvpView.getDataFail("caricature为空");
                    return;
                }
                isFinish = caricature.getIsFinish();
                cookie = caricature.getCookie();
                // Logs the list before it is cleared, so this shows the previous contents.
                LogUtils.json("caricatureListBeans", caricatureListBeans);
                // A first-page load replaces the list instead of appending to it.
                caricatureListBeans.clear();
                caricatureListBeans.addAll(caricature.getCaricatureList());
                Collections.sort(caricatureListBeans, new Comparator<CaricatureListBean>() {
                    @Override
                    public int compare(CaricatureListBean o1, CaricatureListBean o2) {
                        // Larger showTime sorts first. For showTimes 5 and 9, l = 9 - 5 = 4 > 0,
                        // so the method returns 1 and the bean with 9 goes ahead.
                        if (o1.getShowTime() != 0 && o2.getShowTime() != 0 ) {//按showTime倒序，showTime为0时不调整顺序
                            long l = o2.getShowTime() - o1.getShowTime();
                            if (l < 0) {
                                return -1;
                            } else if (l > 0)  {
                                return 1;
                            } else {
                                return 0;
                            }
                        }

                        // If either showTime is 0, the pair is reported as equal.
                        return 0;

                    }
                });

                mvpView.requestCariSuccess(true,caricatureListBeans);
            }

            @Override
            public void onFailure(int result, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }

    /**
     * Loads more items. id is passed to the server along with the stored cookie, and is returned
     * to the view in every outcome.
     */
    public void addCaricature(int id) {
        // Once a response has set isFinish to 1, no request is made. The view is told through
        // noMoreCaricature(id).
        if (isFinish == 1) {
            CustomToastUtils.showShort("已经没有更多数据了");
            mvpView.noMoreCaricature(id);
            return;
        }
        mvpView.showLoading();
        String deviceId = DeviceUuidFactory.getInstance(context).getDeviceUuid().toString();
        String accessToken = realmHelper.getLastToken().getUserId();
        String platform = "android";
        addSubscription(apiStores.getCaricatureList( deviceId,  accessToken,  platform, cookie, id), new ApiCallback<Caricature>(context) {
            @Override
            public void onSuccess(int result, String msg, Caricature caricature) {
                if (caricature == null || caricature.getCaricatureList() == null || caricature.getCaricatureList().isEmpty()) {
                    mvpView.getDataFail("caricature为空");
                    return;
                }
                isFinish = caricature.getIsFinish();
                cookie = caricature.getCookie();
                // New items are appended to the existing ones, so an id already shown may appear
                // twice until the de-duplication below.
                caricatureListBeans.addAll(caricature.getCaricatureList());

                List<CaricatureListBean> beans = new ArrayList<>();
                // For example, existing ids [9, 7] plus new ids [7, 4] give [9, 7, 7, 4], which
                // collapse to three beans.
                beans.addAll(removeDuplicatesFromList(caricatureListBeans));
                caricatureListBeans.clear();
                caricatureListBeans.addAll(beans);
                // Re-sorting is needed because removeDuplicatesFromList returns items in hash-map
                // order, not in list order.
                Collections.sort(caricatureListBeans, new Comparator<CaricatureListBean>() {
                    @Override
                    public int compare(CaricatureListBean o1, CaricatureListBean o2) {
                        if (o1.getShowTime() != 0 && o2.getShowTime() != 0) { //按showTime倒序，showTime为0时不调整顺序

                            long l = o2.getShowTime() - o1.getShowTime();
                            if (l < 0) {
                                return -1;
                            } else if (l > 0)  {
                                return 1;
                            } else {
                                return 0;
                            }
                        }

                        return 0;

                    }
                });
                // Sorts just the newly received page, so its first element is this batch's newest
                // item.
                Collections.sort(caricature.getCaricatureList(), new Comparator<CaricatureListBean>() {
                    @Override
                    public int compare(CaricatureListBean o1, CaricatureListBean o2) {
                        if (o1.getShowTime() != 0 && o2.getShowTime() != 0) {//按showTime倒序，showTime为0时不调整顺序
                            long l = o2.getShowTime() - o1.getShowTime();
                            if (l < 0) {
                                return -1;
                            } else if (l > 0)  {
                                return 1;
                            } else {
                                return 0;
                            }
                        }

                        return 0;

                    }
                });
                // Safe to index 0 because the empty case returned earlier. The view gets the
                // merged list, the request id and this top id.
                int topId = caricature.getCaricatureList().get(0).getId();
                LogUtils.d("topId",topId);

                mvpView.addCaricature(caricatureListBeans,id,topId);
            }

            @Override
            public void onFailure(int result, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 移除重复的
     *
     * @param list
     * @return
     */
    public List<CaricatureListBean> removeDuplicatesFromList(List<CaricatureListBean> list) {
        // Keys beans by id; a later bean with the same id overwrites the earlier one. For ids [3,
        // 1, 3], the result holds two beans, and the id-3 bean is the second occurrence.
        Map<Integer, CaricatureListBean> maps = new HashMap<>();
        List<CaricatureListBean> distList = new ArrayList<>();
        for (CaricatureListBean girl : list) {
            maps.put(girl.getId(), girl);
        }
        // Iteration follows the HashMap's key order, so callers must sort the result themselves.
        Set<Integer> integers = maps.keySet();
        for (Integer integer: integers) {
            //通过map的get（key值）方法就行
            distList.add(maps.get(integer));
        }

        return distList;
    }
    /**
     * 解压文件
     *
     * @param id
     * @param zipName
     * @param coverZipName
     */
    public void unZipFile(String id, String zipName, String coverZipName) {
        // Refuses absolute names and any name containing a ".." segment, so output stays under the
        // intended folders.
        if (!isRelativeChildName(zipName) || !isRelativeChildName(coverZipName)) {
            return;
        }
        // For zipName "abc", DOWNLOAD_DIR/abc.zip is extracted into DOWNLOAD_DIR.
        // copyJsonAndResources then expects the folder DOWNLOAD_DIR/abc.
        String zipPath = Constant.DOWNLOAD_DIR + "/" + zipName + ".zip";
        try {
            ZipUtils.unzipFile(zipPath, Constant.DOWNLOAD_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
        copyJsonAndResources(id, zipName, coverZipName);
    }

    /**
     * 将json文件和resource文件拷贝到对应的位置
     *
     * @param id
     * @param zipName
     * @param coverZipName
     */
    public void copyJsonAndResources(String id, String zipName, String coverZipName) {
        // Repeats the name check because this method is public and can be called without
        // unZipFile.
        if (!isRelativeChildName(zipName) || !isRelativeChildName(coverZipName)) {
            return;
        }
        // Inside the unpacked folder, comic_json holds the comic data and resource holds shared
        // assets.
        final String jsonPath = Constant.DOWNLOAD_DIR + "/" + zipName + "/comic_json";
        final String resourcePath = Constant.DOWNLOAD_DIR + "/" + zipName + "/resource";
        final String to = Constant.FEMALE_COMIC_COVER + "/" + coverZipName;
        final String to2 = Constant.MALE_COMIC_COVER + "/" + coverZipName;
        // The same cover folder name is created under both the female and male cover roots. Each
        // then receives its own copy of comic_json.
        FileUtils.createOrExistsDir(to);
        FileUtils.createOrExistsDir(to2);
        FileUtils.copy(jsonPath, to);
        FileUtils.copy(jsonPath, to2);
        try {
            //通用资源
            org.apache.commons.io.FileUtils.copyDirectory(new File(resourcePath), new File(Constant.GIRL_ASSETS));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            //通用资源
            org.apache.commons.io.FileUtils.copyDirectory(new File(resourcePath), new File(Constant.MALE_ASSETS));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs last so the atlas scan sees the newly copied resources.
        createBaseAndPartAtlas();
    }

    /**
     * 创建base.atlas和part.atlas
     */
    public void createBaseAndPartAtlas() {
        // Starts from the base atlas text and appends every extra .atlas file from the resources
        // folder.
        String readFile = FileIOUtils.readFile2String(Constant.BASE_ATLAS_PATH);
        List<File> files = FileUtils.listFilesInDirWithFilter(Constant.RESOURCES_PATH, new FileFilter() {
            @Override
            public boolean accept(File file) {
                String fileName = FileUtils.getFileNameNoExtension(file);
                // Only .atlas files are taken, and any whose name starts with a listed built-in
                // prefix such as base, face or skeleton is skipped. For example, "hat.atlas" is
                // included but "face_01.atlas" is not.
                return FileUtils.getFileExtension(file).equals("atlas") && !fileName.startsWith("base")
                        && !fileName.startsWith("comic") && !fileName.startsWith("face")
                        && !fileName.startsWith("hairstyle") && !fileName.startsWith("components")
                        && !fileName.startsWith("hand") && !fileName.startsWith("prop")
                        && !fileName.startsWith("outfit") && !fileName.startsWith("skeleton");
            }
        });
        StringBuilder baseAtlasBuilder = new StringBuilder();
        baseAtlasBuilder.append(readFile);
        for (File file : files) {
            // File contents are joined back to back with no separator, in the order the directory
            // listing returns them.
            baseAtlasBuilder.append(FileIOUtils.readFile2String(file));
        }
        FileIOUtils.writeFileFromString(Constant.COMIC_COVER_BASE_ATLAS_PATH, baseAtlasBuilder.toString());
        // The part atlas is rebuilt only when its source exists; otherwise only the combined base
        // atlas is written.
        boolean fileExists = FileUtils.isFileExists(Constant.PART_ATLAS_PATH);
        if (fileExists) {
            String partFileStr = FileIOUtils.readFile2String(Constant.PART_ATLAS_PATH);
            StringBuilder partAtalsBuilder = new StringBuilder();
            partAtalsBuilder.append(partFileStr);
            for (File file : files) {
                partAtalsBuilder.append(FileIOUtils.readFile2String(file));
            }
            FileIOUtils.writeFileFromString(Constant.COMIC_COVER_PART_ATLAS_PATH, partAtalsBuilder.toString());
        }
    }

    public void downloadFile(CaricatureListBean listBean) {
        // Strips the extension, so "abc.zip" becomes "abc", the folder name checked under the
        // cover path.
        String zipName = FileUtils.getFileNameNoExtension(listBean.getZipName());
        String filePath = Constant.COMIC_COVER_PATH + "/" + zipName;
        boolean fileExists = FileUtils.isFileExists(filePath);
        // An existing cover folder means the comic is already unpacked. The view just reloads the
        // Spine data while a progress dialog shows.
        if (fileExists) {
            //如果文件存在
            LoadingProgressDialog.show(context);
            mvpView.reloadSpine(zipName);
        } else {
            //漫画不存在，则下载文件
            mvpView.showLoading();
            LogUtils.json(listBean);
            String url = listBean.getCover();
            String coverZipName = listBean.getCoverZipName();
            // A cover name that is absolute or contains ".." stops the download and clears the
            // loading state.
            if (!isRelativeChildName(coverZipName)) {
                mvpView.hideLoading();
                return;
            }
            // Ion downloads the cover URL into DOWNLOAD_DIR under coverZipName.
            Ion.with(context)
                    .load(url)
                    .write(new File(Constant.DOWNLOAD_DIR + "/" + coverZipName))
                    .withResponse()
                    .setCallback((e, response) -> {
                        // A transport error shows its message and ends here.
                        if(e != null) {
                            ToastUtils.showShort(e.getMessage());
                            mvpView.hideLoading();
                            return;
                        }

                        int code = response.getHeaders().code();
                        String message = response.getHeaders().message();

                        // Any status other than 200 shows the code and message and deletes the
                        // written file, so a later call will try again.
                        if(code != 200) {
                            ToastUtils.showShort(code + " " + message);
                            FileUtils.delete(response.getResult());
                            mvpView.hideLoading();
                            return;

                        }

                        // On a 200 response the view continues through setView.
                        mvpView.setView();

                    });
        }
    }

    /**
     * 获取用户头像
     */
    public void getPeopleAvatar() {
        mvpView.showLoading();
        // The latest token's user id is the only parameter the server needs for the avatar.
        String accessToken = realmHelper.getLastToken().getUserId();
        addSubscription(apiStores.getRoleImage(accessToken), new ApiCallback<PeopleImage>(context) {
            @Override
            public void onSuccess(int result, String msg, PeopleImage peopleImage) {
                mvpView.setPeopleAvatar(peopleImage);
            }

            // A failure is ignored, so the view keeps whatever avatar it already had.
            @Override
            public void onFailure(int result, String msg) {
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }

    /**
     * 请求漫画信息，并显示新漫画
     *
     * @param position
     */
    public void getComicInfo(int position) {
        // position is sent as-is to request one comic's details.
        mvpView.showLoading();
        String uuid = DeviceUuidFactory.getInstance(context).getDeviceUuid().toString();
        String accessToken = realmHelper.getLastToken().getUserId();
        addSubscription(apiStores.getCaricatureInfo( uuid,  accessToken,  position), new ApiCallback<CaricatureInfo>(context) {
            @Override
            public void onSuccess(int result, String msg, CaricatureInfo caricatureInfo) {
                // The zip name is passed without its extension, matching the folder naming used in
                // downloadFile.
                mvpView.showNewComic(caricatureInfo.getId(),FileUtils.getFileNameNoExtension(caricatureInfo.getZipName()));
            }

            @Override
            public void onFailure(int result, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }

        });
    }

    /**
     * A null name is accepted. An absolute path is rejected, and so is any segment equal to "..",
     * whether separated by "/" or "\". For example, "covers/x" passes and "a/../b" fails.
     */
    private static boolean isRelativeChildName(String name) {
        if (name == null) {
            return true;
        }
        if (new File(name).isAbsolute()) {
            return false;
        }
        for (String part : name.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 记录友盟token
     */
    public void recordPushToken() {
        // The device token and the success flag are read from SharedPreferences through
        // SPStaticUtils.
        String deviceToken = SPStaticUtils.getString("deviceToken", "");
        boolean saveDeviceTokenSuccess = SPStaticUtils.getBoolean("saveDeviceTokenSuccess", false);

        // No request is sent without a stored device token, or once an earlier upload has
        // succeeded.
        if (StringUtils.isEmpty(deviceToken) || saveDeviceTokenSuccess) {
            return;
        }
        UmengToken umengToken = new UmengToken();
        umengToken.setToken(deviceToken);
        umengToken.setUid(realmHelper.getLastToken().getUserId());
        addSubscription(apiStores.recordPushToken(umengToken), new ApiCallback<Object>(context) {
            @Override
            public void onSuccess(int result, String msg, Object o) {
                // Setting the flag stops later calls from re-sending the token.
                SPStaticUtils.put("saveDeviceTokenSuccess", true);
            }

            @Override
            public void onFailure(int result, String msg) {
                // Clearing the flag on failure lets the next call try again.
                SPStaticUtils.put("saveDeviceTokenSuccess", false);

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
