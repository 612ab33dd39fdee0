package com.lorrizo.buddy.uiLayer.view.newComic.bean

/**
 * 这里面所有的参数都是方便 在LoadComic 源码中的 任何地方 能够获取操作当前被打开的漫画的数据
 * */
class NewComicBean {
    var comicId = 0//创建漫画文件夹  和 仅仅是为保存历史漫画记录
    var type = 0//这个区分不同类型漫画 分别对应的播放逻辑 （0—— 1——2——3——4)
    var name = "" //zip解压方式获取真正的文件夹名称然后打开传递过来
    var edition = 0//这个代表是 哪一版漫画
    var iJson = ""//前一个界面传递过来的 漫画内容json
    var cobuddyJson = ""//前一个界面传递过来的 对战漫画内容json 目前的话对战漫画只有一个
    var comicListString = "" //漫画列表的名字
    var fromUid = ""//需要拿到 漫画景 ovo，pc
    var cobuddyId = ""//后台发送过来 文件夹名字
    var coverFilePath = ""  //本地路径   comicid/comicid-pic.png 小文件夹路径 主要用来跳入小漫画的
    var coverUrl = ""//封面图
    /**
     * Stays 0 until set later; 1 marks the user's own battle and 2 marks another user's battle.
     */
    var isCobuddy = 0//这个是识别 是否是对战类型漫画 //在后续使用的时候进行修改 分别对应自己的对战还是对方对战//1代表自己对战 2代表别人对战
    var userID = "" //直接从userinfo中拿  那个userID 判断是否是自己漫画
    /**
     * The default 0 matches none of the entry scenes 1 to 5 listed here.
     */
    var isFromPushLogic = 0 //进入漫画场景  1：对战 2：消息漫画 3：卡牌漫画（更新）4：精灵漫画  5 收到店铺漫画
    var nickName = ""
    var headUrl = ""
    var isHot = 0 //判断昨晚为领养后 是否第一次更新
    var isFinish = 0//对战是否播放最后一个标签
    var isNewLogic = false
    var title = ""
    var subTitle = ""
    var checkAllData = ""
    var fragmentTag = 0
    var fromCollectCardFragment = false
    var subtype = 0
}
