package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardrobeColor

/**
 * 获得女性的肤色颜色列表 时 用到的 TypeToken
 * */
class SkinColorsFemaleShortListToken : TypeToken<List<WardrobeColor>>()
