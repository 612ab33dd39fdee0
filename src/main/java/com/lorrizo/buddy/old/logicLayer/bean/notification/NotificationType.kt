package com.lorrizo.buddy.old.logicLayer.bean.notification

/**
 * Look up by type, not by ordinal: the codes skip numbers, and TeamCategory(31) is declared after
 * DirectJoinGame(33).
 */
enum class NotificationType(val type: Int) {
   FRIEND_TYPE(2),
   COBUDDY_NEWS_TYPE(5),
   COBUDDY_UPDATE_TYPE(6),
   OPERATION_PUSH(8), //运营推送

   UGC_MAP_DETAIL(15),//打开UGC Map Details页
   UGC_SOCIAL_MAP(16),//打开UGC 新版MAP页
   TEAM_HOME_PAGE(19),//Team主页
   TEAM_TYPE(20),//Team帖子详情页
   HashTagInfo(21),//HashTag列表页
   UGCMaterialDetail(22),////打开UGCMaterialDetail页
   TabReccomendShow(23),//首页推荐页
   StatusChatDetail(24),//chatDetail页
   UGCPersonHome(25),//个人心情主页

   CoinTask(26),
   ProjectCollect(27),//活动聚合路由
   TeamRecommands(28),//Team推荐页
   JoinGameRoom(32),//加入房间
   DirectJoinGame(33),//直接进房
   TeamCategory(31),//team分类广场

   UgcEventInfo(34),//UGC查看活动详情

   ClockInSelect(35),//Team分类广场->点赞TAB
   NewStatusDetail(36),//新版分享页
   HorizontalMaterialDetail(37),//横版页

   // Types the current (uiLayer) push handling also routes; their codes fill the gaps above,
   // in the order PushManager checks them.
   COMIC_TYPE(1),
   EMOJI_TYPE(3),
   RESOURCE_TYPE(4),
   COIN_RANKING(7),
   STALL_NPC(9),
   STATION_LETTER(10),
   BUDDY_MODEL(11),
   STUDIO_WORKS(12),
   STAMP(13),
   MARKET(14),
   CHAT_ROOM(17),
   CHAT_ROOM_DETAIL(18)
}
