/*
 * Turns flags and payloads stored in MMKV into in-app navigation, given the host screen's
 * NavController and bottom navigation bar. The single method checks each flag in a fixed order,
 * navigates when the flag is set, and passes any stored payload along as a Bundle argument. Most
 * flags are set back to false after navigating, so they act once; a few are read but not reset
 * here. Because the checks are independent, several set flags lead to several navigations in one
 * call, in the order written.
 */
package com.lorrizo.buddy.logicLayer.manager.notification

import android.os.Bundle
import androidx.navigation.NavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.notification.OperationPushType
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.tencent.mmkv.MMKV

object NotificationNavigationManager {

    /**
     * Every flag is read as false when absent, so an empty store leads to no navigation. Some
     * branches push destinations through NavigationUtils, and others switch the selected bottom
     * tab.
     */
    @JvmStatic
    fun handleNotificationNavigation(
        bottomNavigationView: BottomNavigationView,
        navController: NavController
    ) {
        // The emoji payload is passed unparsed under emojiPushData, as an empty string when
        // EMOJI_PUSH_DATA is absent; the flag is cleared only after navigating.
        if (MMKV.defaultMMKV()
                .decodeBool("OPEN_EMOJI_PAGE", false)
        ) {
            val bundle = Bundle()
            bundle.putString(
                "emojiPushData",
                MMKV.defaultMMKV().decodeString("EMOJI_PUSH_DATA", "")
            )
            NavigationUtils.navigation(
                navController,
                R.id.emojiSearchFragment, bundle
            )
            MMKV.defaultMMKV()
                .encode("OPEN_EMOJI_PAGE", false)
        }
        // This flag and the two cobuddy flags below are read but not set back to false here, so
        // they act on every call while they stay stored as true.
        if (MMKV.defaultMMKV().decodeBool(
                "open_comic_page", false
            )
        ) {
            NavigationUtils.navigation(
                navController,
                R.id.buddyComicListFragment
            )
        }
        if (MMKV.defaultMMKV()
                .decodeBool("OPEN_RESOURCE_PUSH_PAGE", false)
        ) {

            NavigationUtils.navigation(navController, R.id.modelingFragment)

            MMKV.defaultMMKV()
                .encode(
                    "OPEN_RESOURCE_PUSH_PAGE",
                    false
                )
        }
        // Setting the selected bottom item changes tabs instead of pushing a destination on the
        // NavController.
        if (MMKV.defaultMMKV().decodeBool(
                "open_cobuddy_page", false
            )
        ) {
            bottomNavigationView.selectedItemId = R.id.cobuddyFragment
        }
        // Leads to the same tab as open_cobuddy_page; if both are set, the tab is selected twice.
        if (MMKV.defaultMMKV().decodeBool(
                "OPEN_COBUDDY_COMIC", false
            )
        ) {
            bottomNavigationView.selectedItemId = R.id.cobuddyFragment
        }

        if (MMKV.defaultMMKV().decodeBool("open_friend_page", false)) {
            NavigationUtils.navigation(
                navController,
                R.id.buddyAddFriendFragment
            )
            MMKV.defaultMMKV().encode("open_friend_page", false)
        }

        // The ranking type defaults to 0 when OPEN_RANKING_TYPE is missing and is handed over as
        // the rankingType argument.
        if (MMKV.defaultMMKV()
                .decodeBool("OPEN_RANKING_PAGE", false)
        ) {
            val rankingType =
                MMKV.defaultMMKV().decodeInt("OPEN_RANKING_TYPE", 0)

            val bundle = Bundle()
            bundle.putInt("rankingType", rankingType)

            NavigationUtils.navigation(
                navController,
                R.id.rankListFragment,
                bundle
            )
            MMKV.defaultMMKV()
                .encode("OPEN_RANKING_PAGE", false)
        }

        // The flag reads as false when absent. The stored path is compared against each
        // OperationPushType value, and a path that matches no branch navigates nowhere, but the
        // flag is still cleared below.
        val isOpenOperationPage =
            MMKV.defaultMMKV().decodeBool("OPEN_OPEARTION_PUSH_PAGE")
        val operationPushType =
            MMKV.defaultMMKV().decodeString("OPEN_OPEARTION_PUSH_PAGE_PATH")
        if (isOpenOperationPage) {
            when (operationPushType) {
                OperationPushType.COMIC.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.buddyComicListFragment
                    )
                }

                OperationPushType.MY.operationPushType -> {
                    NavigationUtils.navigation(
                        navController, R.id.profileFragment
                    )
                }

                // These five branches all open customFaceFragment and differ only in the to
                // argument they pass.
                OperationPushType.MY_HAIR.operationPushType -> {
                    val bundle = Bundle()
                    bundle.putString("to", "hair")
                    NavigationUtils.navigation(
                        navController,
                        R.id.customFaceFragment, bundle
                    )
                }

                OperationPushType.MY_PINCHFACE.operationPushType -> {
                    val bundle = Bundle()
                    bundle.putString("to", "face")
                    NavigationUtils.navigation(
                        navController,
                        R.id.customFaceFragment, bundle
                    )
                }

                OperationPushType.MY_DRESSUP.operationPushType -> {
                    val bundle = Bundle()
                    bundle.putString("to", "show")
                    NavigationUtils.navigation(
                        navController,
                        R.id.customFaceFragment, bundle
                    )
                }

                OperationPushType.MY_ACCESSORIES.operationPushType -> {
                    val bundle = Bundle()
                    bundle.putString("to", "deco")
                    NavigationUtils.navigation(
                        navController,
                        R.id.customFaceFragment, bundle
                    )
                }

                OperationPushType.MY_SHOES.operationPushType -> {
                    val bundle = Bundle()
                    bundle.putString("to", "shoes")
                    NavigationUtils.navigation(
                        navController,
                        R.id.customFaceFragment, bundle
                    )
                }

                OperationPushType.SELFIE.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.selfieFragment
                    )
                }

                OperationPushType.LIVE.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.liveBuddyFragment
                    )
                }


                OperationPushType.PLAY_GROUND.operationPushType -> {
                    NavigationUtils.navigation(navController, R.id.cobuddyFragment)
                }

                OperationPushType.STUDIO.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.PublicWorkFragment
                    )
                }

                OperationPushType.STALL_BEAR.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.bearGuyReceiptFragment
                    )

                }

                OperationPushType.LIVE_DIARY.operationPushType -> {
                    NavigationUtils.navigation(
                        navController,
                        R.id.budLiveDiaryFragment
                    )
                }
            }

            // Runs after the when whichever branch ran, so an unmatched path is dropped rather
            // than tried again on a later call.
            MMKV.defaultMMKV()
                .encode(
                    "OPEN_OPEARTION_PUSH_PAGE",
                    false
                )
        }

        // The NPC payload goes through unparsed as npcPushData, as an empty string when
        // NPC_PAGE_DATA is absent.
        if (MMKV.defaultMMKV().decodeBool("OPEN_NPC_PAGE", false)) {
            val npcPageData =
                MMKV.defaultMMKV().decodeString("NPC_PAGE_DATA", "")

            val bundle = Bundle()
            bundle.putString("npcPushData", npcPageData)
            NavigationUtils.navigation(navController, R.id.NPCReceiptFragment, bundle)

            MMKV.defaultMMKV().encode("OPEN_NPC_PAGE", false)
        }
        // The stored URL is passed as activityUrl, as an empty string when STATION_LETTER_URL is
        // absent.
        if (MMKV.defaultMMKV().decodeBool("OPEN_STATION_LETTER", false)) {
            val activityUrl =
                MMKV.defaultMMKV().decodeString("STATION_LETTER_URL", "")

            val bundle = Bundle()
            bundle.putString("activityUrl", activityUrl)
            NavigationUtils.navigation(
                navController,
                R.id.WardrobeActivityFragment,
                bundle
            )

            MMKV.defaultMMKV()
                .encode("OPEN_STATION_LETTER", false)
        }

        // Unlike the other payloads, the model data is parsed here as PushManager.BuddyModelPush
        // JSON and split into four separate arguments.
        if (MMKV.defaultMMKV().decodeBool("OPEN_MODEL_LIST", false)) {
            val modelPushData =
                MMKV.defaultMMKV().decodeString("MODEL_PUSH_DATA", "")
            // With empty data nothing navigates and the flag is not cleared, so it stays set for
            // later calls.
            if (!StringUtils.isEmpty(modelPushData)) {
                val buddyModelPush = GsonUtils.fromJson<PushManager.BuddyModelPush>(
                    modelPushData,
                    PushManager.BuddyModelPush::class.java
                )

                val bundle = Bundle()
                bundle.putString("typeList", buddyModelPush.typeList)
                bundle.putInt("modelId", buddyModelPush.modelId)
                bundle.putString("title", buddyModelPush.title)
                bundle.putInt("id", buddyModelPush.id)
                NavigationUtils.navigation(
                    navController,
                    R.id.allBuddyTvComicFragment, bundle
                )
                MMKV.defaultMMKV()
                    .encode("OPEN_MODEL_LIST", false)
            }
        }
    }
}
