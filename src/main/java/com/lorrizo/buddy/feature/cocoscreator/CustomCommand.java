/*
 * Handles custom commands raised through the Cocos game handle: each call arrives as a Bundle
 * holding an argument count plus, for each index i, a type under "type" + i and a value under the
 * string of i. Most typed values are pushed straight back onto the command handle as results. A
 * string at index 0 is instead treated as a command name and dispatched to the stored
 * CocosCreatorCallback, which receives the handle so it can reply. The callback given to the
 * constructor is the only state kept between calls.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import android.content.Context;
import android.os.Bundle;

import com.cocos.game.CocosGameHandle;

public class CustomCommand implements CocosGameHandle.GameCustomCommandListener {

    /**
     * May be null; then string arguments are consumed without dispatch and without any result
     * being pushed.
     */
    private CocosCreatorCallback cocosCreatorCallback;

    CustomCommand(Context ctx, GameActivity.GameRootView root, String appID, String gameURL, CocosCreatorCallback cocosCreatorCallback) {
        this.cocosCreatorCallback = cocosCreatorCallback;
    }

    @Override
    public void onCallCustomCommand(CocosGameHandle.GameCustomCommandHandle handle, Bundle data) {
        // A missing argc key yields 0 from Bundle.getInt, so the loop does nothing.
        final int argc = data.getInt("argc");
        for (int i = 0; i < argc; ++i) {
            final String argType = data.getString("type" + i);
            // Switching on a null type, as when a type key is absent, throws NullPointerException.
            switch (argType) {
                // Scalars and arrays are echoed back to the handle in argument order.
                case "boolean":
                    handle.pushResult(data.getBoolean(String.valueOf(i)));
                    break;
                case "double":
                    handle.pushResult(data.getDouble(String.valueOf(i)));
                    break;
                case "string":
                    // String arguments are never pushed back as results; they only select a
                    // callback or feed it a payload.
                    final String argString = data.getString(String.valueOf(i));
                    if (cocosCreatorCallback==null) {
                        break;
                    } else {
                        // Only index 0 names a command; payload-taking commands read the following
                        // argument themselves. For example argc 2 with "cocos.reportTask" then
                        // "120" calls reportGameTask(handle, "120"), and on the next pass index 1
                        // matches no branch, so nothing more happens.
                        if (i == 0 && "cocos.openRankPage".equals(argString)) {
                            cocosCreatorCallback.openRankPage(handle);
                        } else if (i == 0 && "cocos.requestMaxScore".equals(argString)) {
                            cocosCreatorCallback.requestMaxScore(handle);
                        } else if (i == 0 && "cocos.getPeopleImage".equals(argString)) {
                            cocosCreatorCallback.getPeopleImage(handle);
                        } else if (i == 0 && "cocos.reportTask".equals(argString)) {
                            String score = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.reportGameTask(handle, score);
                        } else if (i == 0 && "cocos.exitGame".equals(argString)) {
                            cocosCreatorCallback.exitGame(handle);
                        } else if (i == 0 && "cocos.getGameInfo".equals(argString)) {
                            cocosCreatorCallback.getGameInfo(handle);
                        } else if (i == 0 && "cocos.finishLoading".equals(argString)) {
                            cocosCreatorCallback.finishLoading(handle);
                        } else if (i == 0 && "cocos.getHeader".equals(argString)) {
                            cocosCreatorCallback.getHeader(handle);
                        } else if (i == 0 && "cocos.httpRequest".equals(argString)) {
                            String request = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.httpRequest(handle, request);
                        } else if (i == 0 && "cocos.uploadImage".equals(argString)) {
                            String json = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.uploadImage(handle, json);
                        } else if (i == 0 && "cocos.getGameJson".equals(argString)) {
                            String json = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.getGameJson(handle, json);
                        } else if (i == 0 && "cocos.uploadJson".equals(argString)) {
                            String json = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.upload(handle, json);
                        } else if (i == 0 && "cocos.getPeopleImageV2".equals(argString)) {
                            String json = data.getString(String.valueOf(i+1));
                            cocosCreatorCallback.getPeopleImageV2(handle, json);
                        }
                        // This break leaves the switch, so control does not fall into the null
                        // case below; an unmatched command name is silently ignored.
                        break;
                    }
                case "null":
                    handle.pushResultNull();
                    break;
                case "[boolean]":
                    handle.pushResult(data.getBooleanArray(String.valueOf(i)));
                    break;
                // Numeric arrays are read as double arrays, the same as Float64Array.
                case "[number]":
                    handle.pushResult(data.getDoubleArray(String.valueOf(i)));
                    break;
                case "[string]":
                    final String[] array = data.getStringArray(String.valueOf(i));
                    handle.pushResult(array);
                    break;
                case "Int8Array":
                    final byte[] int8Array = data.getByteArray(String.valueOf(i));
                    handle.pushResult(int8Array);
                    break;
                case "Int16Array":
                    final short[] int16Array = data.getShortArray(String.valueOf(i));
                    handle.pushResult(int16Array);
                    break;
                case "Int32Array":
                    final int[] int32Array = data.getIntArray(String.valueOf(i));
                    handle.pushResult(int32Array);
                    break;
                case "Float32Array":
                    final float[] float32Array = data.getFloatArray(String.valueOf(i));
                    handle.pushResult(float32Array);
                    break;
                case "Float64Array":
                    final double[] float64Array = data.getDoubleArray(String.valueOf(i));
                    handle.pushResult(float64Array);
                    break;
                case "long":
                    handle.pushResult(data.getLong(String.valueOf(i)));
                    break;
                default:
                    // An unknown argument type ends processing of the remaining arguments.
                    return;
            }
        }
    }
}
