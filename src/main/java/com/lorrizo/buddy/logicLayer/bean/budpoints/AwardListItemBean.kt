package com.lorrizo.buddy.logicLayer.bean.budpoints

class AwardListItemBean {

    var voucherId:String="";//代金券id
    var voucherNum:Int=0;//代金券数量
    var voucherName:String="";//代金券名称
    var voucherCNum:Int=0;//代金券加币量
    var voucherUrl:String="";//优惠券图片
    /**
     * Zero is the default and is none of the listed types.
     */
    var voucherType:Int=0;//voucher type 1:代金券 2：用戶頭像 3：頭像 4：實體卡片
}
