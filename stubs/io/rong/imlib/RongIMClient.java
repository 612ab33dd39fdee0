// Stand-in for the RongCloud IM SDK (io.rong.imlib): the IM client. There is no RongCloud service
// here, so the client keeps each user's conversations and messages in memory (by user id) and
// answers from them, calling callbacks on the main looper as the SDK does:
//  - connect(token) connects as the user the token names (the part before '@', or the whole token)
//    and reports onDatabaseOpened and onSuccess(userId); an empty token is RC_CONN_TOKEN_INCORRECT and
//    connecting again with the connected token is RC_CONNECTION_EXIST.
//  - sendMessage/sendImageMessage store the message (onAttached, then onSuccess). With no file
//    server, a sent image's remote URI is its local URI.
//  - receiveMessage(...) (for tests and the driver: a message arriving from a peer) stores it as
//    unread and calls the listener set with setOnReceiveMessageListener.
// Message storage and unread counting follow the content type's @MessageTag flag.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

public final class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int STORED = 1;
    private static final int COUNTED = 2;

    private static volatile OnReceiveMessageWrapperListener receiveListener;

    private final Map<String, Map<String, Conv>> stores = new HashMap<>();
    private String connectedToken;
    private String currentUserId;
    private int nextMessageId = 1;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // ---- connection ----

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        final String userId;
        synchronized (this) {
            if (token.equals(connectedToken)) {
                post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
                return;
            }
            int at = token.indexOf('@');
            userId = at > 0 ? token.substring(0, at) : token;
            connectedToken = token;
            currentUserId = userId;
            stores.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        }
        post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        });
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public synchronized void disconnect() {
        connectedToken = null;
        currentUserId = null;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    // ---- sending and receiving ----

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
                return;
            }
            stampOutgoing(message);
        }
        post(() -> {
            callback.onAttached(message);
            callback.onSuccess(message);
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
                return;
            }
            if (content instanceof ImageMessage && ((ImageMessage) content).getRemoteUri() == null) {
                ((ImageMessage) content).setRemoteUri(((ImageMessage) content).getLocalUri());
            }
            stampOutgoing(message);
        }
        post(() -> {
            callback.onAttached(message);
            // Progress is reported only once, at 100, whereas the SDK reports the upload's
            // progress as it goes.
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        });
    }

    /**
     * A message arriving from a peer (not part of the SDK's API: the stand-in's way in for tests and
     * the app driver). It is stored for the connected user and handed to the receive listener.
     * Returns null when no user is connected.
     */
    public static Message receiveMessage(Conversation.ConversationType type, String targetId,
                                         String senderUserId, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        synchronized (INSTANCE) {
            if (INSTANCE.currentUserId == null) {
                return null;
            }
            long now = System.currentTimeMillis();
            message.setSenderUserId(senderUserId);
            message.setSentTime(now);
            message.setReceivedTime(now);
            INSTANCE.store(message);
        }
        post(() -> {
            OnReceiveMessageWrapperListener listener = receiveListener;
            // left, hasPackage and offline are always 0 and false here, whereas the SDK reports
            // how many messages of a batch remain and whether they arrived as offline messages.
            if (listener != null) listener.onReceived(message, 0, false, false);
        });
        return message;
    }

    private void stampOutgoing(Message message) {
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        store(message);
    }

    private void store(Message message) {
        message.setMessageId(nextMessageId++);
        Conv conv = conv(message.getConversationType(), message.getTargetId(), true);
        conv.listed = true;
        if ((MessageContent.flagOf(message.getContent()) & STORED) != 0) {
            conv.messages.add(message);
        }
    }

    // ---- history and conversations ----

    /** Up to count stored messages older than oldestMessageId (the newest when it is <= 0), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            if (conv != null) {
                for (int i = conv.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    Message m = conv.messages.get(i);
                    if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) result.add(m);
                }
            }
        }
        post(() -> callback.onSuccess(result));
    }

    /** Listed conversations of the given types, latest first; with timeStamp > 0 only those older than it. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            for (Conv conv : stores.get(currentUserId).values()) {
                if (!conv.listed || !wanted.contains(conv.type)) continue;
                Conversation snapshot = conv.snapshot(currentUserId);
                long time = Math.max(snapshot.getSentTime(), snapshot.getReceivedTime());
                if (timeStamp > 0 && time >= timeStamp) continue;
                result.add(snapshot);
            }
        }
        result.sort((a, b) -> Long.compare(Math.max(b.getSentTime(), b.getReceivedTime()),
                Math.max(a.getSentTime(), a.getReceivedTime())));
        List<Conversation> page = count > 0 && result.size() > count ? new ArrayList<>(result.subList(0, count)) : result;
        post(() -> callback.onSuccess(page));
    }

    /** The conversation, or null when there is none in the list. */
    public void getConversation(Conversation.ConversationType type, String targetId,
                                ResultCallback<Conversation> callback) {
        Conversation snapshot;
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            snapshot = conv != null && conv.listed ? conv.snapshot(currentUserId) : null;
        }
        post(() -> callback.onSuccess(snapshot));
    }

    /** Marks the conversation's messages sent up to the timestamp as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          OperationCallback callback) {
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            if (conv != null) conv.readUpTo = Math.max(conv.readUpTo, timestamp);
        }
        post(callback::onSuccess);
    }

    /** Pins or unpins; a missing conversation is created only when needCreate (else the result is false). */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        boolean done;
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, needCreate);
            done = conv != null;
            if (conv != null) {
                conv.top = isTop;
                conv.listed = true;
            }
        }
        post(() -> callback.onSuccess(done));
    }

    /** Takes the conversation out of the list; its messages stay, and a new message lists it again. */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            if (conv != null) {
                conv.listed = false;
                conv.top = false;
            }
        }
        post(() -> callback.onSuccess(true));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            if (conv != null) conv.messages.clear();
        }
        post(() -> callback.onSuccess(true));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            for (Conv conv : stores.get(currentUserId).values()) {
                if (conv.listed) total += conv.unread(currentUserId);
            }
        }
        final int count = total;
        post(() -> callback.onSuccess(count));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count;
        synchronized (this) {
            if (currentUserId == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Conv conv = conv(type, targetId, false);
            count = conv == null ? 0 : conv.unread(currentUserId);
        }
        post(() -> callback.onSuccess(count));
    }

    // ---- internals ----

    private Conv conv(Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Conv> store = stores.get(currentUserId);
        String key = type + "/" + targetId;
        Conv conv = store.get(key);
        if (conv == null && create) {
            conv = new Conv(type, targetId);
            store.put(key, conv);
        }
        return conv;
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    private static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        boolean listed;
        long readUpTo;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        int unread(String me) {
            int n = 0;
            for (Message m : messages) {
                if ((MessageContent.flagOf(m.getContent()) & COUNTED) != 0
                        && m.getSenderUserId() != null && !m.getSenderUserId().equals(me)
                        && m.getSentTime() > readUpTo) {
                    n++;
                }
            }
            return n;
        }

        Conversation snapshot(String me) {
            Conversation c = new Conversation();
            c.setConversationType(type);
            c.setTargetId(targetId);
            c.setTop(top);
            c.setUnreadMessageCount(unread(me));
            if (!messages.isEmpty()) {
                Message latest = messages.get(messages.size() - 1);
                c.setLatestMessage(latest.getContent());
                c.setLatestMessageId(latest.getMessageId());
                c.setSenderUserId(latest.getSenderUserId());
                c.setSentTime(latest.getSentTime());
                c.setReceivedTime(latest.getReceivedTime());
            }
            return c;
        }
    }

    // ---- callback types ----

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Return value: whether the message was handled (the stand-in does nothing more either way). */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /**
     * Only two codes exist here, whereas the SDK's ErrorCode has many more.
     */
    public enum ErrorCode {
        NOT_CONNECTED(1, "The client is not connected"),
        UNKNOWN(-1, "Unknown error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }
}
