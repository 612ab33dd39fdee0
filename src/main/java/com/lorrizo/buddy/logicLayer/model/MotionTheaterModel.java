/*
 * Builds part-swap maps for an avatar rig, applies them to one DIYSpine, and fetches the user's
 * follow list for display. prepareAllTypes must run first. It fills the five option lists that
 * every change method reads by position, so a change made before it throws
 * IndexOutOfBoundsException. Each change method takes an index (0 for the user's own figure, any
 * other value for the friend's) and a list position. It turns them into slot-to-name entries for
 * changRole. getFollow reports only through the listener and keeps the paging cookie and end flag
 * it gets back.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils;
import com.lorrizo.buddy.uiLayer.listener.paster.MotionTheaterModelListener;
import com.lorrizo.buddy.uiLayer.spine.DIYSpine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MotionTheaterModel extends BaseModel{


    /**
     * Option names filled in order by prepareAllTypes; the type argument of each change method is
     * a position in one of these lists.
     */
    private List<String> eyeEmotion = new ArrayList<>();
    private List<String> eyebrowEmotion = new ArrayList<>();
    private List<String> mouthEmotion = new ArrayList<>();
    private List<String> lefthandTypes = new ArrayList<>();
    private List<String> righthandTypes = new ArrayList<>();

    /**
     * End flag and paging cookie from the last non-empty follow response; only getFollow writes
     * them and only the getters read them.
     */
    private int isEnd;
    private String cookie;

    private DIYSpine role;

    private MotionTheaterModelListener listener;

    /**
     * The role is created once here, and every change method edits this same instance.
     */
    public MotionTheaterModel(MotionTheaterModelListener listener) {
        this.listener = listener;
        role = new DIYSpine();
    }

    public DIYSpine getRole() {
        return role;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public String getCookie() {
        return cookie;
    }

    public List<String> getEyeEmotion() {
        return eyeEmotion;
    }

    public List<String> getEyebrowEmotion() {
        return eyebrowEmotion;
    }

    public List<String> getMouthEmotion() {
        return mouthEmotion;
    }

    public List<String> getLefthandTypes() {
        return lefthandTypes;
    }

    public List<String> getRighthandTypes() {
        return righthandTypes;
    }

    // 换装
    public void changeRole(Map<String, String> ex) {
        // Hands the caller's map straight to the role without checking its keys.
        role.changRole(ex);
    }


    // 换表情 0 自己 1朋友
    public void changeEye(int index, int type) {
        LogUtils.d("changeEye");
        // Example: with type_name "a" and "smile" at position type, the own slots get
        // "Leye_a_smile_white" and "Reye_a_smile_white". The own style is read from
        // PeopleImageManager even when index is not 0, so this call runs in both branches.
        String type_name = PeopleImageManager.getImageJson().getEye().getType_name();
        Map<String, String> stringStringMap = new HashMap<>();
        if (index == 0) {
            stringStringMap.put("L_eye", "Leye_" + type_name + "_" + eyeEmotion.get(type) + "_white");
            stringStringMap.put("R_eye", "Reye_" + type_name + "_" + eyeEmotion.get(type) + "_white");
        } else {
            // Friend branch: with no friend JSON the method returns before changRole, so the role
            // is left unchanged.
            String friendImageJson = listener.getCurrentFriendImageJson();
            LogUtils.d(friendImageJson);
            if (StringUtils.isEmpty(friendImageJson)) return;
            // The JSON must be an object of objects of strings. Only the "eye" entry is used;
            // without it the map stays empty and changRole is still called with no entries. A
            // missing "type_name" puts the text "null" into the part name.
            Map<String, Map<String, String>> myMap = GsonUtils.fromJson(friendImageJson, new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            for (String key : myMap.keySet()) {
                if (StringUtils.equals(key, "eye")) {
                    Map<String, String> eyeMap = myMap.get(key);
                    String type_name1 = eyeMap.get("type_name");
                    // Friend parts go to the slots suffixed 2, so the user's own eyes keep their
                    // current parts.
                    stringStringMap.put("L_eye2", "Leye_" + type_name1 + "_" + eyeEmotion.get(type) + "_white");
                    stringStringMap.put("R_eye2", "Reye_" + type_name1 + "_" + eyeEmotion.get(type) + "_white");
                }
            }
        }
        role.changRole(stringStringMap);


    }

    // 换眉 0 自己 1朋友
    public void changeEyebrow(int index, int type) {
        LogUtils.d("changeEyebrow");
        // Same pattern as changeEye, but the names have no "_white" tail: type_name "a" with
        // emotion "up" gives "L_eyebrow_a_up" and "R_eyebrow_a_up".
        String type_name = PeopleImageManager.getImageJson().getEyebrow().getType_name();
        Map<String, String> stringStringMap = new HashMap<>();
        if (index == 0) {
            stringStringMap.put("L_eyebrow", "L_eyebrow_" + type_name + "_" + eyebrowEmotion.get(type));
            stringStringMap.put("R_eyebrow", "R_eyebrow_" + type_name + "_" + eyebrowEmotion.get(type));

        } else {
            String friendImageJson = listener.getCurrentFriendImageJson();
            LogUtils.d(friendImageJson);
            if (StringUtils.isEmpty(friendImageJson)) return;
            Map<String, Map<String, String>> myMap = GsonUtils.fromJson(friendImageJson, new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            for (String key : myMap.keySet()) {
                if (StringUtils.equals(key, "eyebrow")) {
                    Map<String, String> eyebrowMap = myMap.get(key);
                    String type_name1 = eyebrowMap.get("type_name");
                    // Friend eyebrows come from the "eyebrow" entry of the friend JSON and go to
                    // the slots suffixed 2.
                    stringStringMap.put("L_eyebrow2", "L_eyebrow_" + type_name1 + "_" + eyebrowEmotion.get(type));
                    stringStringMap.put("R_eyebrow2", "R_eyebrow_" + type_name1 + "_" + eyebrowEmotion.get(type));

                }
            }
        }

        role.changRole(stringStringMap);
    }

    // 通过表情名找到idx
    public int findMouth(String emotion) {
        // Linear scan by name. An unknown name or an empty list returns 0, the same result as a
        // match at the first position.
        for (int i = 0; i < mouthEmotion.size(); i++) {
            if (StringUtils.equals(mouthEmotion.get(i), emotion)) {
                return i;
            }
        }
        return 0;
    }


    // 嘴巴 0 自己 1朋友
    public void changeMouth(int index, int type) {

        // Mouth and hands need no style name, so the friend branch never reads the friend JSON and
        // only the slot key changes: "smile" at position type sets "mouth" or "mouth2" to
        // "mouth_smile".
        Map<String, String> stringStringMap = new HashMap<>();

        if (index == 0) {
            stringStringMap.put("mouth", "mouth_" + mouthEmotion.get(type));
        } else {
            stringStringMap.put("mouth2", "mouth_" + mouthEmotion.get(type));
        }
        role.changRole(stringStringMap);
    }

    // 左手 0 自己 1朋友
    public void changeLefthand(int index, int type) {
        Map<String, String> stringStringMap = new HashMap<>();
        if (index == 0) {
            // Any index other than 0 picks the friend slot "L_hand2".
            stringStringMap.put("L_hand", "L_hand_" + lefthandTypes.get(type));
        } else {
            stringStringMap.put("L_hand2", "L_hand_" + lefthandTypes.get(type));
        }
        role.changRole(stringStringMap);
    }

    // 右手 0 自己 1朋友
    public void changeRighthand(int index, int type) {
        Map<String, String> stringStringMap = new HashMap<>();
        if (index == 0) {
            stringStringMap.put("R_hand", "R_hand_" + righthandTypes.get(type));
        } else {
            stringStringMap.put("R_hand2", "R_hand_" + righthandTypes.get(type));
        }
        role.changRole(stringStringMap);

    }

    //请求朋友圈
    public void getFollow() {
        // The helper is closed as soon as the token is read, before the request starts. With no
        // saved token the method does nothing and the listener is never called.
        RealmHelper realmHelper = new RealmHelper();
        Token lastToken = realmHelper.getLastToken();
        realmHelper.close();
        if (lastToken != null) {
            String userId = lastToken.getUserId();
            // The empty second argument asks for the first page. The request runs on the io
            // scheduler and its callbacks arrive on the Android main thread, so the listener may
            // touch views.
            apiStores.getFollow(userId, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Follow>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure is reported with the same no-network text, whatever
                            // its cause.
                            listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Response<Follow> followResponse) {
                            // A response with null data is ignored. A missing or empty user list
                            // shows the empty state and leaves the old cookie and end flag in
                            // place.
                            if (followResponse.getData() != null) {
                                if (followResponse.getData().getUserData() == null || followResponse.getData().getUserData().isEmpty()) {
                                    listener.showFriendsEmpty();
                                } else {
                                    // The listener is called before cookie and isEnd are updated,
                                    // so calling the getters inside showFollower returns the
                                    // previous values.
                                    listener.showFollower(true, followResponse.getData());
                                    MotionTheaterModel.this.cookie = followResponse.getData().getCookie();
                                    MotionTheaterModel.this.isEnd = followResponse.getData().getIsEnd();
                                }
                            }
                        }
                    });
        }

    }

    public void prepareAllTypes() {
        // addAll appends, so a second call puts every name in each list twice. Both hand lists
        // take the same names but are separate lists, so changing one leaves the other as it is.
        eyeEmotion.addAll(ResourceUtils.getAllEyeEmotionType());
        eyebrowEmotion.addAll(ResourceUtils.getAllEyebrowEmotionType());
        mouthEmotion.addAll(ResourceUtils.getAllMouthEmotionType());
        lefthandTypes.addAll(ResourceUtils.getAllHandType());
        righthandTypes.addAll(ResourceUtils.getAllHandType());
    }


}
