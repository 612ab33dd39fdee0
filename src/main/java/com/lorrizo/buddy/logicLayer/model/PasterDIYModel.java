/*
 * Keeps one DIYSpine and swaps its parts from five option lists, for either the user's own figure
 * or a friend's, and loads the user's follow list through a listener. The option lists start empty
 * and are filled by prepareAllTypes, which has to come before any change call. Friend eyes and
 * eyebrows take their style from the friend JSON the listener supplies. Own parts take theirs from
 * PeopleImageManager.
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
import com.lorrizo.buddy.uiLayer.listener.paster.PasterDIYModelListener;
import com.lorrizo.buddy.uiLayer.spine.DIYSpine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasterDIYModel extends BaseModel {

	/**
	 * Positions in these lists are the type arguments of the change methods.
	 */
	private List<String> eyeEmotion = new ArrayList<>();
	private List<String> eyebrowEmotion = new ArrayList<>();
	private List<String> mouthEmotion = new ArrayList<>();
	private List<String> lefthandTypes = new ArrayList<>();
	private List<String> righthandTypes = new ArrayList<>();

	/**
	 * Set only by a non-empty follow response; still 0 and null before one arrives.
	 */
	private int isEnd;
	private String cookie;

	private DIYSpine role;

	private PasterDIYModelListener listener;

	/**
	 * The role is made here once and stays the single target of every part change.
	 */
	public PasterDIYModel(PasterDIYModelListener listener) {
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
		role.changRole(ex);
	}


	// 换表情 0 自己 1朋友
	public void changeEye(int index, int type) {
		LogUtils.d("changeEye");
		// Example: style "b" with "sad" at position type gives own slots "Leye_b_sad_white" and
		// "Reye_b_sad_white".
		String type_name = PeopleImageManager.getImageJson().getEye().getType_name();
		Map<String, String> stringStringMap = new HashMap<>();
		if (index == 0) {
			stringStringMap.put("L_eye", "Leye_" + type_name + "_" + eyeEmotion.get(type) + "_white");
			stringStringMap.put("R_eye", "Reye_" + type_name + "_" + eyeEmotion.get(type) + "_white");
		} else {
			// An empty or null friend JSON ends the call with no change to the role.
			String friendImageJson = listener.getCurrentFriendImageJson();
			LogUtils.d(friendImageJson);
			if (StringUtils.isEmpty(friendImageJson)) return;
			// Only the "eye" object of the parsed JSON is read. If it is absent, changRole still
			// runs with an empty map.
			Map<String, Map<String, String>> myMap = GsonUtils.fromJson(friendImageJson, new TypeToken<Map<String, Map<String, String>>>() {
			}.getType());
			for (String key : myMap.keySet()) {
				if (StringUtils.equals(key, "eye")) {
					Map<String, String> eyeMap = myMap.get(key);
					String type_name1 = eyeMap.get("type_name");
					// Suffix 2 marks the friend's slots; the user's own slots are not touched
					// here.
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
		// Eyebrow names omit the "_white" tail: style "b" with "flat" gives "L_eyebrow_b_flat".
		String type_name = PeopleImageManager.getImageJson().getEyebrow().getType_name();
		Map<String, String> stringStringMap = new HashMap<>();
		if (index == 0) {
			stringStringMap.put("L_eyebrow", "L_eyebrow_" + type_name + "_" + eyebrowEmotion.get(type));
			stringStringMap.put("R_eyebrow", "R_eyebrow_" + type_name + "_" + eyebrowEmotion.get(type));

		} else {
			String friendImageJson = listener.getCurrentFriendImageJson();
			LogUtils.d(friendImageJson);
			if (StringUtils.isEmpty(friendImageJson)) return;
			// Reads the "eyebrow" object's type_name; without that object nothing is put into the
			// map.
			Map<String, Map<String, String>> myMap = GsonUtils.fromJson(friendImageJson, new TypeToken<Map<String, Map<String, String>>>() {
			}.getType());
			for (String key : myMap.keySet()) {
				if (StringUtils.equals(key, "eyebrow")) {
					Map<String, String> eyebrowMap = myMap.get(key);
					String type_name1 = eyebrowMap.get("type_name");
					stringStringMap.put("L_eyebrow2", "L_eyebrow_" + type_name1 + "_" + eyebrowEmotion.get(type));
					stringStringMap.put("R_eyebrow2", "R_eyebrow_" + type_name1 + "_" + eyebrowEmotion.get(type));

				}
			}
		}

		role.changRole(stringStringMap);
	}

	// 通过表情名找到idx
	public int findMouth(String emotion) {
		// Returns the first matching position, or 0 when nothing matches, so a caller cannot tell
		// a miss from a match at 0.
		for (int i = 0; i < mouthEmotion.size(); i++) {
			if (StringUtils.equals(mouthEmotion.get(i), emotion)) {
				return i;
			}
		}
		return 0;
	}


	// 嘴巴 0 自己 1朋友
	public void changeMouth(int index, int type) {

		// The friend case only changes the slot key to "mouth2"; the part name is the same for
		// both figures.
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
			// Own hand slot for 0, "L_hand2" for any other index; the name is "L_hand_" plus the
			// option at position type.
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

	// 请求朋友圈
	public void getFollow() {
		// The token is read and the helper closed before the request. A missing token skips the
		// request and sends no callback.
		RealmHelper realmHelper = new RealmHelper();
		Token lastToken = realmHelper.getLastToken();
		realmHelper.close();
		if (lastToken != null) {
			String userId = lastToken.getUserId();
			// The empty cookie requests the first page; callbacks run on the main thread.
			apiStores.getFollow(userId, "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Response<Follow>>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							// Any error becomes the fixed no-network message.
							listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
							e.printStackTrace();
						}

						@Override
						public void onNext(Response<Follow> followResponse) {
							// Null data is dropped. An empty user list shows the empty state
							// without touching cookie or isEnd.
							if (followResponse.getData() != null) {
								if (followResponse.getData().getUserData() == null || followResponse.getData().getUserData().isEmpty()) {
									listener.showFriendsEmpty();
								} else {
									// The follower data is shown first, then cookie and end flag
									// are stored from the same response.
									listener.showFollower(true, followResponse.getData());
									PasterDIYModel.this.cookie = followResponse.getData().getCookie();
									PasterDIYModel.this.isEnd = followResponse.getData().getIsEnd();
								}
							}
						}
					});
		}

	}

	public void prepareAllTypes() {
		// Appends rather than replaces, so repeat calls duplicate names; both hand lists come from
		// the same hand types.
		eyeEmotion.addAll(ResourceUtils.getAllEyeEmotionType());
		eyebrowEmotion.addAll(ResourceUtils.getAllEyebrowEmotionType());
		mouthEmotion.addAll(ResourceUtils.getAllMouthEmotionType());
		lefthandTypes.addAll(ResourceUtils.getAllHandType());
		righthandTypes.addAll(ResourceUtils.getAllHandType());

	}


}
