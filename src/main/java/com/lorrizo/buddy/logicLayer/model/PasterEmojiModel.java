/*
 * Fetches pages of emoji posts for one type and tag and hands each page to a listener, together
 * with the friend parameters that produced it. getImageId looks up the user's image id and then
 * requests the first page. loadMoreEmojiList reuses the cookie and end flag stored from the last
 * page that had data. Extra parameters set through addMap go into every request until clearMap.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Response;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.listener.paster.PasterEmojiModelListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasterEmojiModel extends BaseModel {

	private String type;

	/**
	 * tag and isEnd start at -1; an isEnd of -1 or 0 still lets loadMoreEmojiList send a request.
	 */
	private int tag = -1;

	/**
	 * Stays 0 until getImageId succeeds, so a page requested before then sends imageId "0".
	 */
	private int imageId;

	private String cookie;

	private int isEnd = -1;

	/**
	 * Extra parameters merged into each page request after the base keys, so a key such as "tag"
	 * placed here overrides the field's value.
	 */
	private Map<String, String> map = new HashMap<>();

	public PasterEmojiModelListener listener = null;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public PasterEmojiModelListener getListener() {
		return listener;
	}

	public void setListener(PasterEmojiModelListener listener) {
		this.listener = listener;
	}

	public PasterEmojiModel(String type, int tag, PasterEmojiModelListener listener) {
		this.type = type;
		this.tag = tag;
		this.listener = listener;
	}

	public void addMap(String key, String ex) {
		// An empty key or value is dropped, and a null one throws from isEmpty. A repeated key
		// replaces its earlier value.
		if (key.isEmpty() || ex.isEmpty()) {
			return;
		}
		map.put(key, ex);
	}

	public void clearMap() {
		map.clear();
	}

	//请求表情表
	public void getImageId() {
		// Takes the user id from the saved last token. A successful reply stores the image id and
		// then requests the first page straight away.
		apiStores.getRoleImage(realmHelper.getLastToken().getUserId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<PeopleImage>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						listener.occurException(e.getLocalizedMessage());
					}

					@Override
					public void onNext(Response<PeopleImage> PeopleImageResponse) {
						imageId = PeopleImageResponse.getData().getImageId();
						getPasterEmojiList();
					}
				});
	}

	/**
	 * 请求表情帖子列表
	 */
	public void getPasterEmojiList() {

		Map<String, String> emojiMap = new HashMap<>();

		emojiMap.put("type", type);
		emojiMap.put("imageId", String.valueOf(imageId));  //客户端用户形象id
		// An empty cookie asks for the first page.
		emojiMap.put("cookie", "");
		emojiMap.put("tag", String.valueOf(tag));
		emojiMap.putAll(map);

		// 参数的限定
		String paramImageJsonKey = ExpressManager.paramImageJsonKey();
		String paramPartnerUidKey = ExpressManager.paramPartnerUidKey();
		String paramPartnerImageIDKey = ExpressManager.paramPartnerImageIDKey();

		// Copies friend JSON, friend uid and friend image id out of the merged parameters, under
		// key names from ExpressManager, so the listener gets the values the request actually
		// sent.
		EmojiParamModel emojiParamModel = new EmojiParamModel();
		if(emojiMap.containsKey(paramImageJsonKey)) {
			emojiParamModel.friendImageJson = emojiMap.get(paramImageJsonKey);
		}
		if(emojiMap.containsKey(paramPartnerUidKey)) {
			emojiParamModel.friendUID = emojiMap.get(paramPartnerUidKey);
		}
		if(emojiMap.containsKey(paramPartnerImageIDKey)) {
			emojiParamModel.friendImageID = emojiMap.get(paramPartnerImageIDKey);
		}

		emojiParamModel.selfImageID = String.valueOf(imageId);

		apiStores.getEmojiList(emojiMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<Emoji>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// Passes the raw exception message, which may be null, unlike the fixed
						// text loadMoreEmojiList uses.
						listener.occurException(e.getMessage());
					}

					@Override
					public void onNext(Response<Emoji> response) {
						// Null data is ignored. Otherwise cookie and isEnd are stored before the
						// listener is called with true, which marks a fresh list.
						if (response.getData() != null) {
							cookie = response.getData().getCookie();
							isEnd = response.getData().isEnd();
							listener.requestPasterListSuccess(true, response.getData().getEmojiList(), emojiParamModel);
						}
					}
				});
	}

	/**
	 * 请求更多表情帖子列表
	 */
	public void loadMoreEmojiList() {

		// Example: once a page returns isEnd 1, each later call only signals loadMoreEnd and sends
		// no request.
		if (isEnd == 1) {//0继续加载    1不继续加载
			listener.loadMoreEnd();
			return;
		}

		Map<String, String> loadMap = new HashMap<>();

		loadMap.put("type", type);
		loadMap.put("imageId", String.valueOf(imageId));
		// Before any first page has loaded, cookie is still null and goes into the map as null.
		loadMap.put("cookie", cookie);
		loadMap.put("tag", String.valueOf(tag));
		loadMap.putAll(map);

		// 参数的限定
		String paramImageJsonKey = ExpressManager.paramImageJsonKey();
		String paramPartnerUidKey = ExpressManager.paramPartnerUidKey();
		String paramPartnerImageIDKey = ExpressManager.paramPartnerImageIDKey();

		EmojiParamModel emojiParamModel = new EmojiParamModel();
		if(loadMap.containsKey(paramImageJsonKey)) {
			emojiParamModel.friendImageJson = loadMap.get(paramImageJsonKey);
		}
		if(loadMap.containsKey(paramPartnerUidKey)) {
			emojiParamModel.friendUID = loadMap.get(paramPartnerUidKey);
		}
		if(loadMap.containsKey(paramPartnerImageIDKey)) {
			emojiParamModel.friendImageID = loadMap.get(paramPartnerImageIDKey);
		}

		emojiParamModel.selfImageID = String.valueOf(imageId);

		apiStores.getEmojiList(loadMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<Emoji>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						listener.occurException(AndroidApplication.getAppResources().getString(R.string.no_network));
						e.printStackTrace();
					}

					@Override
					public void onNext(Response<Emoji> response) {
						if (response.getData() != null) {
							cookie = response.getData().getCookie();
							isEnd = response.getData().isEnd();
							// false tells the listener the list continues the earlier pages.
							listener.requestPasterListSuccess(false, response.getData().getEmojiList(), emojiParamModel);
						}
					}
				});
	}
}
