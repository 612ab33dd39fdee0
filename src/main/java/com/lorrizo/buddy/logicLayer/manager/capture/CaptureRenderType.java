package com.lorrizo.buddy.logicLayer.manager.capture;

/**
 * What a Spine capture is rendered for; pages check it when a rendered picture comes back to route
 * the picture to the right place.
 */
public enum CaptureRenderType {
    MainAvatar,
    SelfAvatar,
    FriendAvatar,
    PasterAvatar,
    PersonalStatus,
    UserInfo,
    RelationEmoji,
    EmojiSingle,
    EmojiDouble,
    EmojiRandom,
    EmojiSingleSearch,
    PushSingleEmoji,
    PushDoubleEmoji,
    NativeEmoji,
    StatusEmoji,
    PasterSingle,
    PasterDouble,
    TopNewComic,
    BannerAllComic,
    DEFAULT_HEADURL,
    CobuddySendCover,
    BudCard,
    StallCard,
    NPCTrade,
    LiveBuddy,
    MapBox,
    BudNeighborhood,
    ModelingCapture,
    IslandersWorksCapture,
    RankListBudFriend,
    RankListWorld;

    /**
     * The number stored with a rendered picture (RenderResultRealm.type).
     */
    public int getValue() {
        return ordinal();
    }
}
