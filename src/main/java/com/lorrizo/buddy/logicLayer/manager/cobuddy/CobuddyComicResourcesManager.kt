/*
 * Prepares the files a cobuddy comic needs as one asynchronous chain: old comic files are deleted,
 * the comic's files are prepared through ComicManager, bone data for the other friends is built
 * from the comic directory, and every atlas is deleted and regenerated off the main thread. Each
 * stage starts the next from its success callback, so the stages run in that order and a failure
 * in any of them ends at prepareResourceForCobuddyFailed. The optional progress callback gets 40,
 * 60 and 80 only when deleting the old files succeeds.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.ComicManager
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils
import com.lorrizo.buddy.uiLayer.listener.DeleteAllComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.DeleteOldComicListener
import com.lorrizo.buddy.uiLayer.listener.GenerateComicAtlasCallback
import com.lorrizo.buddy.uiLayer.listener.PrepareComicfilesListener
import com.lorrizo.buddy.uiLayer.listener.cobuddy.DownloadCobuddyComicFilesCallback
import com.lorrizo.buddy.uiLayer.listener.cobuddy.HandleAllAtlasFilesCallback
import com.lorrizo.buddy.uiLayer.listener.cobuddy.PrepareResourceForCobuddyListener
import com.lorrizo.buddy.uiLayer.listener.cobuddy.ProcessMessageCobuddyCallback
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Stateless singleton: every call carries its own context, comic info and callbacks, so concurrent
 * calls share no fields here.
 */
object CobuddyComicResourcesManager {

    /**
     * Entry point, callable from Java as a static method; results arrive only through
     * prepareResourceForCobuddyListener, on whatever thread the innermost callback runs.
     */
    @JvmStatic
    fun processResourcesForCobuddy(context: Context,caricatureInfo: CaricatureInfo, friendImageJson: ImageJson, otherFriendsData: List<PeopleImage>?,
                                   prepareResourceForCobuddyListener:PrepareResourceForCobuddyListener,
                                   processMessageCobuddyCallback: ProcessMessageCobuddyCallback?
    ) {
        // A failed deletion does not stop preparation: both branches below run the same download,
        // bone-data and atlas steps, and differ only in that the failure branch reports no
        // progress.
        ComicManager.deleteOldFiles(caricatureInfo,object: DeleteOldComicListener {
            override fun deleteOldComicSuccess() {
                processMessageCobuddyCallback?.processingMessageCobuddyResource(40)
                downloadComicFile(context, caricatureInfo, object : DownloadCobuddyComicFilesCallback {
                    override fun downloadCobuddyComicFilesSuccess() {
                        processMessageCobuddyCallback?.processingMessageCobuddyResource(60)
                        // The comic directory is the zip name without path or extension, e.g. a
                        // zipName of "abc.zip" gives "abc"; the same value is computed again as
                        // the atlas directory below.
                        val comicDir = FileUtils.getFileNameNoExtension(caricatureInfo.zipName)
                        // The returned roleMapString feeds atlas generation, and the whole result
                        // is handed back to the caller on success.
                        val setMultiBoneData = PrepareComicContentManager.setUpMultiBonesData(
                            comicDir,
                            otherFriendsData
                        )
                        handleAllAtlasFiles(
                            FileUtils.getFileNameNoExtension(caricatureInfo.zipName),
                            friendImageJson, setMultiBoneData.roleMapString,
                            object : HandleAllAtlasFilesCallback {
                                override fun handleAllAtlasFilesSuccess() {
                                    processMessageCobuddyCallback?.processingMessageCobuddyResource(80)
                                    prepareResourceForCobuddyListener.prepareResourceForCobuddySuccess(
                                        caricatureInfo, setMultiBoneData
                                    )
                                }

                                override fun handleAllAtlasFilesFailed() {
                                    prepareResourceForCobuddyListener.prepareResourceForCobuddyFailed()
                                }
                            }
                        )
                    }

                    override fun downloadCobuddyComicFilesFail() {
                        prepareResourceForCobuddyListener.prepareResourceForCobuddyFailed()
                    }
                })
            }

            override fun deleteOldComicFailed() {
                // Same chain as the success branch above, without progress updates; a change to
                // one branch needs the same change in the other.
                downloadComicFile(context, caricatureInfo, object : DownloadCobuddyComicFilesCallback {
                    override fun downloadCobuddyComicFilesSuccess() {
                        val comicDir = FileUtils.getFileNameNoExtension(caricatureInfo.zipName)
                        val setMultiBoneData = PrepareComicContentManager.setUpMultiBonesData(
                            comicDir,
                            otherFriendsData
                        )
                        handleAllAtlasFiles(
                            FileUtils.getFileNameNoExtension(caricatureInfo.zipName),
                            friendImageJson, setMultiBoneData.roleMapString,
                            object : HandleAllAtlasFilesCallback {
                                override fun handleAllAtlasFilesSuccess() {
                                    prepareResourceForCobuddyListener.prepareResourceForCobuddySuccess(
                                        caricatureInfo, setMultiBoneData
                                    )
                                }

                                override fun handleAllAtlasFilesFailed() {
                                    prepareResourceForCobuddyListener.prepareResourceForCobuddyFailed()
                                }
                            }
                        )
                    }

                    override fun downloadCobuddyComicFilesFail() {
                        prepareResourceForCobuddyListener.prepareResourceForCobuddyFailed()
                    }
                })
            }
        })
    }

    /**
     * 下载Comic文件
     */
    private fun downloadComicFile(
        context: Context,
        caricatureInfo: CaricatureInfo,
        downloadCobuddyComicFilesCallback: DownloadCobuddyComicFilesCallback
    ) {
        // On invalid comic info this returns without calling either callback, so the listener
        // given to processResourcesForCobuddy receives neither success nor failure.
        if (ParamsUtils.paramNotOK(caricatureInfo)) {
            return
        }
        // Success or failure of ComicManager's preparation is forwarded one-to-one to the cobuddy
        // download callback.
        ComicManager.prepareComicfiles(
            context,
            caricatureInfo,
            object : PrepareComicfilesListener {
                override fun prepareComicSuccess() {
                    downloadCobuddyComicFilesCallback.downloadCobuddyComicFilesSuccess()
                }

                override fun prepareComicFailed() {
                    downloadCobuddyComicFilesCallback.downloadCobuddyComicFilesFail()
                }
            })
    }

    /**
     * 删除图集，并处理生成新图集
     */
    private fun handleAllAtlasFiles(
        dirName: String,
        friendImagejson: ImageJson,
        multiBoneData: String,
        handleAllAtlasFilesCallback: HandleAllAtlasFilesCallback
    ) {
        // The callable runs on an IO thread because of subscribeOn below; it starts atlas deletion
        // and returns true once deleteAllComicAtlas returns, so its emitted value says nothing
        // about whether deletion or generation worked.
        val fromCallable: Observable<Boolean> = Observable.fromCallable {
            ComicManager.deleteAllComicAtlas(object : DeleteAllComicAtlasCallback {
                override fun deleteSuccess() {
                    // Generation starts only after deletion succeeds, from the first page of the
                    // comic directory, using the friend's image data and the role map string.
                    ComicManager.generateComicAtlas(
                        dirName,
                        NewComicManager.getFirstPageName(dirName),
                        friendImagejson,
                        multiBoneData,
                        object: GenerateComicAtlasCallback {
                            override fun startGenerating() {
                            }

                            // The generated atlasPath is not used; atlases for the remaining pages
                            // are generated next without the role map, and success is reported
                            // after that call returns.
                            override fun finishGenerating(atlasPath: String) {
                                ComicManager.genearateComicRestAtlas(dirName, friendImagejson, "")
                                handleAllAtlasFilesCallback.handleAllAtlasFilesSuccess()
                            }

                            override fun genratingFailed(message: String) {
                                handleAllAtlasFilesCallback.handleAllAtlasFilesFailed()
                            }
                        }
                    )
                }

                override fun deleteFailed(message: String) {
                    handleAllAtlasFilesCallback.handleAllAtlasFilesFailed()
                }
            })
            // The callbacks above are called directly, not through the observable, so observeOn
            // does not move them to the main thread.
            true
        }

        // The emitted true is ignored; an exception thrown inside the callable is only printed,
        // and handleAllAtlasFilesCallback is not told.
        fromCallable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { }
            .subscribe(
                {

                },
                Throwable::printStackTrace
            )
    }
}
