// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin): a share-to-contact request and
// its answer.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class ShareToContact {
    public static final int TYPE_SHARE_CONTACT = 5;

    public static class Request extends BaseReq {
        public ContactHtmlObject htmlObject;
        public String state;

        @Override
        public int getType() {
            return TYPE_SHARE_CONTACT;
        }
    }

    public static class Response extends BaseResp {
        public String state;

        @Override
        public int getType() {
            return TYPE_SHARE_CONTACT;
        }
    }
}
