/*
 * Carries an app-defined message with type, subType and a data string over the RongCloud IM
 * library, plus sender info and burn-after-read settings held by the MessageContent base. Over the
 * network it travels as UTF-8 JSON, written by encode and read back by the byte-array constructor.
 * Between processes it travels as a Parcel, written by writeToParcel and read by the Parcel
 * constructor through CREATOR. Each pair must agree: JSON by key names, Parcel by field order.
 */
package com.lorrizo.buddy.feature.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "BUD:Custom", flag = 3)
public class CustomMessage extends MessageContent {
    private static final String TAG = "CustomMessage";
    /**
     * These defaults of 0, 0 and an empty string remain when a JSON payload lacks the matching
     * key.
     */
    private int type = 0;
    private int subType = 0;
    private String data = "";


    public CustomMessage() {
    }

    public CustomMessage(int type, int subType, String data) {
        this.type = type;
        this.subType = subType;
        this.data = data;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: type, subType, data, user info,
     * the destruct flag as 1 or 0, then the destruct time.
     */
    public CustomMessage(Parcel in) {
        type = in.readInt();
        subType = in.readInt();
        data = in.readString();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        this.setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        this.setDestructTime(ParcelUtils.readLongFromParcel(in));

    }

    /**
     * Fills only the fields whose key is present, and a missing key leaves the default. A
     * JSONException is logged, and fields set before the failure stay set. For example, a
     * malformed user object leaves type, subType and data already filled.
     */
    public CustomMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("type")) {
                setType(jsonObject.optInt("type"));
            }
            if (jsonObject.has("subType")) {
                setSubType(jsonObject.optInt("subType"));
            }
            if (jsonObject.has("data")) {
                setData(jsonObject.optString("data"));
            }
            if (jsonObject.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("isBurnAfterRead")) {
                this.setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            }
            if (jsonObject.has("burnDuration")) {
                this.setDestructTime(jsonObject.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static CustomMessage obtain(int type, int subType, String data) {
        return new CustomMessage(type, subType, data);
    }

    /**
     * Writes the same keys the byte-array constructor reads, leaving out user when there is no
     * JSON user info. A failing put is logged and the remaining keys are skipped. Null is returned
     * only if UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", this.getType());
            jsonObject.put("subType", this.getSubType());
            jsonObject.put("data", this.getData());
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }
            jsonObject.put("isBurnAfterRead", this.isDestruct());
            jsonObject.put("burnDuration", this.getDestructTime());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor, and the destruct flag is stored as an int, 1
     * for true.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(subType);
        dest.writeString(data);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        ParcelUtils.writeToParcel(dest, this.isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getDestructTime());

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CustomMessage{" +
                "type=" + type +
                ", subType=" + subType +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }
        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

}
